/*
 * An integer box stored as left, top, right and bottom edges, with no check that left ≤ right or
 * top ≤ bottom.
 */
package com.mimetix.memomatch;

class bb_iaabb_IAABB {
	int f_l = 0;
	int f_t = 0;
	int f_r = 0;
	int f_b = 0;
	
	public bb_iaabb_IAABB g_new(int t_left, int t_top, int t_right, int t_bottom) {
		this.f_l = t_left;
		this.f_t = t_top;
		this.f_r = t_right;
		this.f_b = t_bottom;
		return this;
	}

	/**
	 * Leaves all four edges at 0.
	 */
	public bb_iaabb_IAABB g_new2() {
		return this;
	}

}
