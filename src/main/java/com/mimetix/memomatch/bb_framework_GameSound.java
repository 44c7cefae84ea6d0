package com.mimetix.memomatch;

class bb_framework_GameSound {
	/** Null when the file was missing; then m_Play plays nothing. */
	bb_audio_Sound f_sound = null;
	String f_name = "";

	public void m_Play(int t_channel) {
		if (f_sound != null) {
			bb_audio.bb_audio_PlaySound(f_sound, t_channel, 0);
		}
	}
}
