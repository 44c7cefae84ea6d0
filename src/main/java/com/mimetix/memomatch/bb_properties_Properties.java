package com.mimetix.memomatch;

/**
 * Per-body simulation settings. Velocities are multiplied by the damping factors each update;
 * f_motion (a smoothed squared speed) is capped at f_maxMotion, and an island whose bodies all
 * stay below f_sleepEpsilon goes to sleep.
 */
class bb_properties_Properties {
	float f_linearDamping = 1.0f;
	float f_angularDamping = 1.0f;
	float f_sleepEpsilon = .0f;
	float f_maxMotion = .0f;

	public bb_properties_Properties g_new(float t_linearDamping, float t_angularDamping, float t_sleepEpsilon, float t_maxMotion) {
		f_linearDamping = t_linearDamping;
		f_angularDamping = t_angularDamping;
		f_sleepEpsilon = t_sleepEpsilon;
		f_maxMotion = t_maxMotion;
		return this;
	}
}
