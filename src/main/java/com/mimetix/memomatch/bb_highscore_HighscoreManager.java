/*
 * Holds the Highscore categories and the font shared by all drawing. It persists them as one
 * string of "name:scores/" segments. Lookups by category name report an error when the name is
 * unknown. Any category whose name contains "Speed" is treated as time-based, where smaller values
 * rank better.
 */
package com.mimetix.memomatch;

class bb_highscore_HighscoreManager {
	/**
	 * Static and shared by every manager; Highscore.g_DrawTextFM reads it, so g_Init must run
	 * before any drawing.
	 */
	static bb_fontinterface_Font g_ffont;
	bb_list_List2 f_list = new bb_list_List2().g_new();
	
	public bb_highscore_HighscoreManager g_new() {
		return this;
	}

	public static void g_Init(bb_fontinterface_Font t_fontmachinefont) {
		g_ffont = t_fontmachinefont;
	}

	/**
	 * Splits on "/" into segments and then on ":" into name and scores pairs, creating one
	 * category per pair. A segment with an odd field count drops its last field. Names and scores
	 * must not contain ":" or "/" to read back correctly.
	 */
	public int m_FromString(String t_s) {
		f_list.m_Clear();
		String[] t_splitted = bb_std_lang.split(t_s,"/");
		for (int t_i = 0; t_i <= bb_std_lang.arrayLength(t_splitted) - 1; t_i = t_i + 1) {
			String[] t_splitted2 = bb_std_lang.split(t_splitted[t_i],":");
			for (int t_i2 = 0; t_i2 <= bb_std_lang.arrayLength(t_splitted2) - 2; t_i2 = t_i2 + 2) {
				String t_catname = t_splitted2[t_i2];
				String t_thehighscore = t_splitted2[t_i2 + 1];
				bb_highscore_Highscore t_hs = new bb_highscore_Highscore().g_new(t_catname);
				t_hs.m_FromString(t_thehighscore);
				f_list.m_AddLast2(t_hs);
			}
		}
		return 0;
	}

	public void m_CreateNewState() {
		f_list.m_Clear();
	}

	public void m_AddCategory(String t_name) {
		bb_highscore_Highscore t_hs = new bb_highscore_Highscore().g_new(t_name);
		f_list.m_AddLast2(t_hs);
	}

	public String m_ToString() {
		String t_s = "";
		bb_list_Enumerator8 t_2 = f_list.m_ObjectEnumerator();
		while (t_2.m_HasNext()) {
			bb_highscore_Highscore t_hs = t_2.m_NextObject();
			t_s = t_s + t_hs.f_categoryname + ":";
			t_s = t_s + t_hs.m_ToString();
			t_s = t_s + "/";
		}
		return t_s;
	}

	/**
	 * Linear, case-sensitive exact match. When nothing matches, it raises an error and then
	 * returns null.
	 */
	public bb_highscore_Highscore m_GetHighscore(String t_categoryname) {
		bb_list_Enumerator8 t_ = f_list.m_ObjectEnumerator();
		while (t_.m_HasNext()) {
			bb_highscore_Highscore t_hs = t_.m_NextObject();
			if (t_hs.f_categoryname.compareTo(t_categoryname) == 0) {
				return t_hs;
			}
		}
		bb_std_lang.error("no such highscore:" + t_categoryname);
		return null;
	}

	/**
	 * Adds (or ignores an empty name) and then trims to the limit. The case-sensitive "Speed" test
	 * decides whether the highest values are dropped, for time categories, or the lowest. Always
	 * returns 1.
	 */
	public int m_AddEntry(String t_categoryname, String t_playername, int t_points) {
		bb_highscore_Highscore t_hs = m_GetHighscore(t_categoryname);
		t_hs.m_AddScore(t_playername, t_points);
		boolean t_timebasedhs = t_categoryname.indexOf("Speed") != -1;
		if (!t_timebasedhs) {
			t_hs.m_Trim(false);
		} else {
			t_hs.m_Trim(true);
		}
		return 1;
	}

	public void m_DrawByName(int t_x, int t_y, String t_name, boolean t_reverse, boolean t_formatedAstime, boolean t_xalign, float t_scale) {
		bb_highscore_Highscore t_hs = m_GetHighscore(t_name);
		if (!t_reverse) {
			t_hs.m_DrawTopten(t_x, t_y, false, t_formatedAstime, t_xalign, t_scale);
		} else {
			t_hs.m_DrawTopten(t_x, t_y, true, t_formatedAstime, t_xalign, t_scale);
		}
	}

	/**
	 * Returns 1 when the value would earn a place and 0 otherwise, choosing the time rule or the
	 * points rule by the same "Speed" test as m_AddEntry.
	 */
	public int m_WorthAnEntry(String t_categoryname, int t_points) {
		bb_highscore_Highscore t_hs = m_GetHighscore(t_categoryname);
		boolean t_timebasedhs = t_categoryname.indexOf("Speed") != -1;
		if (t_timebasedhs == true) {
			if (!t_hs.m_WorthAnEntrySpeedmode(t_points)) {
				return 0;
			}
		} else {
			if (!t_hs.m_WorthAnEntry2(t_points)) {
				return 0;
			}
		}
		return 1;
	}
}
