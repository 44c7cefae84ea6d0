package com.mimetix.memomatch;

/**
 * Receives each pair of shapes that a broad phase reports as possibly overlapping; subclasses
 * implement m_OnCollide.
 */
abstract class bb_broadphase_BroadCallback {
	public bb_broadphase_BroadCallback() {
	}
		
	public bb_broadphase_BroadCallback g_new() {
		return this;
	}

	public abstract boolean  m_OnCollide(bb_shape_Shape t_A, bb_shape_Shape t_B);
}
