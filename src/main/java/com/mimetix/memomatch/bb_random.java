package com.mimetix.memomatch;

class bb_random {
	static int bb_random_Seed = 1234;

	/**
	 * A float in [t_lo, t_hi) from a linear congruential step on bb_random_Seed (high 24 bits). The
	 * clamp keeps float rounding from reaching t_hi, since callers truncate the result to an index.
	 */
	public static float bb_random_Rnd2(float t_lo, float t_hi) {
		bb_random_Seed = bb_random_Seed * 1664525 + 1013904223;
		float t_r = t_lo + (t_hi - t_lo) * ((bb_random_Seed >>> 8) / 16777216.0f);
		if (t_r >= t_hi && t_hi > t_lo) {
			t_r = Math.nextDown(t_hi);
		}
		return t_r;
	}
}
