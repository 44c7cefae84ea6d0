/*
 * RGBA colour held as four floats, all set together by g_new.
 */
package com.mimetix.memomatch;

class bb_mojodraw_Color {
	float f_r = .0f;
	float f_g = .0f;
	float f_b = .0f;
	float f_a = .0f;

	public bb_mojodraw_Color g_new(float t_r, float t_g, float t_b, float t_a) {
		f_r = t_r;
		f_g = t_g;
		f_b = t_b;
		f_a = t_a;
		return this;
	}
}
