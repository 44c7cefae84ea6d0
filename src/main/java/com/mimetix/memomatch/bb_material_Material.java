/*
 * Restitution, friction and density of a shape, set together by g_new; shapes given none use
 * Constants.g_DEFAULT_MATERIAL.
 */
package com.mimetix.memomatch;

class bb_material_Material {
	float f_restitution = .0f;
	float f_friction = .0f;
	float f_density = .0f;

	public bb_material_Material g_new(float t_restitution, float t_friction, float t_density) {
		f_restitution = t_restitution;
		f_friction = t_friction;
		f_density = t_density;
		return this;
	}
}
