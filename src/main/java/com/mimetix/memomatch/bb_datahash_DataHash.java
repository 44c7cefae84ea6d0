package com.mimetix.memomatch;

/**
 * Per-phase timer statistics: total and running average, in milliseconds.
 */
class bb_datahash_DataHash {
	float f_total = 0;
	float f_avg = 0;

	public bb_datahash_DataHash g_new(float t_total, float t_avg) {
		f_total = t_total;
		f_avg = t_avg;
		return this;
	}
}
