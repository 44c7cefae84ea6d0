/*
 * Circle shape given by a radius and a local centre offset from its body. The constructor sets the
 * area to pi times r squared, which bb_body_Body.m_UpdatePhysics turns into mass. m_Update2
 * computes the world centre and the bounding box from the body's pose.
 */
package com.mimetix.memomatch;

class bb_circle_Circle extends bb_shape_Shape {
	bb_vector_Vector f_c = null;
	float f_r = .0f;
	bb_vector_Vector f_tC = null;
	public bb_circle_Circle() {
	}
	
	public bb_circle_Circle g_new(float t_radius, bb_vector_Vector t_offset, bb_material_Material t_material) {
		super.g_new(g_CIRCLE,t_material);
		this.f_circle = this;
		// Cloned vectors keep the shape separate from the caller's offset vector; f_tC later holds
		// the world centre.
		this.f_offset = t_offset.m_Clone();
		this.f_c = t_offset.m_Clone();
		this.f_r = t_radius;
		this.f_area = 3.141592653589793f * (this.f_r * this.f_r);
		this.f_tC = this.f_c.m_Clone();
		return this;
	}
	
	@Override
	public bb_circle_Circle g_new2() {
		super.g_new2();
		return this;
	}
	
	@Override
	public int m_Update2() {
		// World centre is the body position plus the local centre rotated by the body's angle,
		// using bb_constants_Constants.g_XROT and g_YROT.
		this.f_tC.f_x = this.f_body.f_x + bb_constants_Constants.g_XROT(this.f_c,this.f_body);
		this.f_tC.f_y = this.f_body.f_y + bb_constants_Constants.g_YROT(this.f_c,this.f_body);
		// The bounding box is the world centre plus or minus the radius on each axis, for example
		// centre (10, 20) with radius 5 gives left 5, right 15, top 15 and bottom 25.
		this.f_aabb.f_l = this.f_tC.f_x - this.f_r;
		this.f_aabb.f_r = this.f_tC.f_x + this.f_r;
		this.f_aabb.f_t = this.f_tC.f_y - this.f_r;
		this.f_aabb.f_b = this.f_tC.f_y + this.f_r;
		return 0;
	}
	
	@Override
	public float m_CalculateInertia() {
		return 0.5f * (this.f_r * this.f_r) + this.f_offset.m_Dot(this.f_offset);
	}
}
