/*
 * Trigonometry helpers over float radians that call java.lang.Math and scale through the
 * bb_std_lang.R2D and D2R factors.
 */
package com.mimetix.memomatch;

class bb_haxetypes_Math {
	public static float g_Cos(float t_rads) {
		return (float)Math.cos(bb_std_lang.R2D*t_rads*bb_std_lang.D2R);
	}

	public static float g_Sin(float t_rads) {
		return (float)Math.sin(bb_std_lang.R2D*t_rads*bb_std_lang.D2R);
	}

	/**
	 * Math.atan2 takes the y component first, so t_x is used as y and t_y as x here.
	 */
	public static float g_ATan2(float t_x,float t_y) {
		return (float)(Math.atan2(t_x,t_y)*bb_std_lang.R2D)*bb_std_lang.D2R;
	}

}
