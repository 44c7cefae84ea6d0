package com.mimetix.memomatch;

import java.util.HashMap;

/**
 * Images by name. Files are looked up under f_path.
 */
class bb_framework_ImageBank {
	String f_path = "graphics/";
	HashMap<String, bb_framework_GameImage> f_map = new HashMap<>();

	public bb_framework_ImageBank g_new() {
		return this;
	}

	/** A single image, registered under t_name; null if the file is missing. */
	public bb_framework_GameImage m_Load(String t_file, String t_name, boolean t_midHandle) {
		return m_Add(bb_graphics.bb_graphics_LoadImage(f_path + t_file, 1, t_midHandle ? 1 : 0), t_name);
	}

	/**
	 * A frame sheet, registered under the file's base name without folders and extension; null if
	 * the file is missing. tmpImage, readPixels and maskRGB are not used.
	 */
	public bb_framework_GameImage m_LoadAnim2(String t_file, int t_frameW, int t_frameH, int t_frames, bb_graphics_Image t_tmpImage, boolean t_midHandle, boolean t_readPixels, String t_maskRGB) {
		String t_name = t_file.substring(t_file.lastIndexOf('/') + 1);
		if (t_name.lastIndexOf('.') != -1) {
			t_name = t_name.substring(0, t_name.lastIndexOf('.'));
		}
		return m_Add(bb_graphics.bb_graphics_LoadImage2(f_path + t_file, t_frameW, t_frameH, t_frames, t_midHandle ? 1 : 0), t_name);
	}

	bb_framework_GameImage m_Add(bb_graphics_Image t_image, String t_name) {
		if (t_image == null) {
			return null;
		}
		bb_framework_GameImage t_gi = new bb_framework_GameImage();
		t_gi.f_image = t_image;
		t_gi.f_name = t_name;
		f_map.put(t_name, t_gi);
		return t_gi;
	}

	public bb_framework_GameImage m_Find(String t_name) {
		return f_map.get(t_name);
	}

	public void m_Clear() {
		f_map.clear();
	}
}
