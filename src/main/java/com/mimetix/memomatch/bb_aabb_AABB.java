package com.mimetix.memomatch;

/**
 * Axis-aligned box (y grows downward). f_prev/f_nextItem/f_shape are for the broad phase lists.
 */
class bb_aabb_AABB {
	float f_l = .0f;
	float f_t = .0f;
	float f_r = .0f;
	float f_b = .0f;
	bb_aabb_AABB f_nextItem = null;
	bb_aabb_AABB f_prev = null;
	bb_shape_Shape f_shape = null;

	public bb_aabb_AABB g_new(float t_left, float t_top, float t_right, float t_bottom) {
		f_l = t_left;
		f_t = t_top;
		f_r = t_right;
		f_b = t_bottom;
		return this;
	}

	/**
	 * 1 when the boxes overlap with some area; only touching edges do not count.
	 */
	public int m_Intersects(bb_aabb_AABB t_o) {
		return f_l < t_o.f_r && f_r > t_o.f_l && f_t < t_o.f_b && f_b > t_o.f_t ? 1 : 0;
	}

	/**
	 * 1 when the boxes overlap or touch, so resting shapes stay paired.
	 */
	public int m_Intersects2(bb_aabb_AABB t_o) {
		return f_l <= t_o.f_r && f_r >= t_o.f_l && f_t <= t_o.f_b && f_b >= t_o.f_t ? 1 : 0;
	}
}
