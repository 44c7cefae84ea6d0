package com.mimetix.memomatch;

/**
 * Only chosen when FlingScreen.f_curbf is 1; finds pairs exactly as BruteForce does (nbits is not
 * used).
 */
class bb_quantize_Quantize extends bb_bruteforce_BruteForce {
	public bb_quantize_Quantize g_new(int t_nbits) {
		super.g_new();
		return this;
	}
}
