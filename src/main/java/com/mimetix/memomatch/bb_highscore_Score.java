/*
 * A mutable name-and-points pair that the highscore lists store and sort.
 */
package com.mimetix.memomatch;

class bb_highscore_Score {
	String f_name = "";
	int f_points = 0;
	
	public bb_highscore_Score g_new() {
		return this;
	}

	/**
	 * Builds a score in one step, as used when parsing saved state.
	 */
	public static bb_highscore_Score g_Create(String t_name, int t_points) {
		bb_highscore_Score t_s = new bb_highscore_Score().g_new();
		t_s.f_name = t_name;
		t_s.f_points = t_points;
		return t_s;
	}

}
