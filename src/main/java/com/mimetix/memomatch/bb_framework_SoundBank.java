package com.mimetix.memomatch;

import java.util.HashMap;

/**
 * Sounds by name. A missing file is still registered, with a null sound that plays nothing.
 */
class bb_framework_SoundBank {
	String f_path = "sounds/";
	HashMap<String, bb_framework_GameSound> f_map = new HashMap<>();

	public bb_framework_SoundBank g_new() {
		return this;
	}

	public bb_framework_GameSound m_Load(String t_file, String t_name) {
		bb_framework_GameSound t_gs = new bb_framework_GameSound();
		t_gs.f_sound = bb_audio.bb_audio_LoadSound(f_path + t_file);
		t_gs.f_name = t_name;
		f_map.put(t_name, t_gs);
		return t_gs;
	}

	public bb_framework_GameSound m_Find(String t_name) {
		return f_map.get(t_name);
	}
}
