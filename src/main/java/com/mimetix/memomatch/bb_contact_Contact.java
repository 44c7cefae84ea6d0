package com.mimetix.memomatch;

/**
 * One contact point of an arbiter. (f_nx, f_ny) is the unit normal from the arbiter's first shape
 * to its second, f_dist the gap (negative: overlap); the rest is solver state, f_hash names the
 * feature so accumulated impulses carry over between updates.
 */
class bb_contact_Contact {
	bb_contact_Contact f_nextItem = null;
	float f_px = .0f;
	float f_py = .0f;
	float f_nx = .0f;
	float f_ny = .0f;
	float f_dist = .0f;
	boolean f_updated = false;
	int f_hash = 0;
	float f_r1x, f_r1y, f_r2x, f_r2y;
	float f_nMass, f_tMass, f_bias, f_bounce;
	float f_jnAcc, f_jtAcc, f_jBias;

	public bb_contact_Contact g_new(float t_px, float t_py, float t_nx, float t_ny, float t_dist, int t_hash) {
		f_px = t_px;
		f_py = t_py;
		f_nx = t_nx;
		f_ny = t_ny;
		f_dist = t_dist;
		f_hash = t_hash;
		f_updated = true;
		return this;
	}
}
