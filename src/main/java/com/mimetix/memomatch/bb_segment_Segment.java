package com.mimetix.memomatch;

/**
 * Capsule from tA to tB with radius r and unit normal tN (world coordinates); the game creates
 * none, so no collision code handles it.
 */
abstract class bb_segment_Segment extends bb_shape_Shape {
	float f_r = .0f;
	bb_vector_Vector f_tA = null;
	bb_vector_Vector f_tB = null;
	bb_vector_Vector f_tN = null;
}
