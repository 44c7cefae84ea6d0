/*
 * Holds one rigid body's state for the physics world: position, angle with its cached cosine and
 * sine, linear and angular velocity, force and bias terms, mass and inertia. It also keeps the
 * shapes attached to it and the arbiters that currently involve it. g_new must run first, because
 * it creates the vectors and both lists that the other methods use. Shapes are attached through
 * m_AddShape, and m_UpdatePhysics then derives mass and inertia from them. The arbiter list is
 * filled and emptied from outside through m_AddArbiter and m_RemoveArbiter.
 */
package com.mimetix.memomatch;

class bb_body_Body {
	bb_properties_Properties f_properties = null;
	bb_haxetypes_HaxeFastList2 f_shapes = null;
	bb_island_Island f_island = null;
	bb_haxetypes_HaxeFastList4 f_arbiters = null;
	int f_id = 0;
	float f_x = .0f;
	float f_y = .0f;
	bb_vector_Vector f_v = null;
	bb_vector_Vector f_f = null;
	bb_vector_Vector f_v_bias = null;
	float f_a = .0f;
	float f_w = .0f;
	float f_t = .0f;
	float f_w_bias = .0f;
	float f_rcos = .0f;
	float f_rsin = .0f;
	float f_mass = .0f;
	float f_invMass = .0f;
	/**
	 * Shared counter for all bodies; g_new increments it before reading it, so the first body gets
	 * id 1 and ids do not repeat within a run.
	 */
	static int g_ID;
	boolean f_isStatic = false;
	float f_inertia = .0f;
	float f_invInertia = .0f;
	float f_motion = .0f;
	public bb_body_Body() {
	}
		
	public bb_haxetypes_HaxeFastList4 m_GetArbiters() {
		return f_arbiters;
	}
	
	public int m_RemoveArbiter(bb_arbiter_Arbiter t_a) {
		f_arbiters.m_Remove12(t_a);
		return 0;
	}
	
	/**
	 * Fully initialises the body and returns it for chaining; passing null props selects
	 * bb_constants_Constants.g_DEFAULT_PROPERTIES.
	 */
	public bb_body_Body g_new(float t_x, float t_y, bb_properties_Properties t_props) {
		g_ID += 1;
		f_id = g_ID;
		if (t_props == null) f_properties = bb_constants_Constants.g_DEFAULT_PROPERTIES; else
		{
			f_properties = t_props;
		}
		f_x = t_x;
		f_y = t_y;
		f_v = new bb_vector_Vector().g_new(.0f, .0f);
		f_f = new bb_vector_Vector().g_new(.0f, .0f);
		f_v_bias = new bb_vector_Vector().g_new(.0f, .0f);
		f_a = .0f;
		f_w = .0f;
		f_t = .0f;
		f_w_bias = .0f;
		// Cosine 1 and sine 0 are the cached values for angle 0, matching f_a; m_SetAngle keeps
		// the three in step later.
		f_rcos = 1.0f;
		f_rsin = .0f;
		f_shapes = new bb_haxetypes_HaxeFastList2().g_new();
		f_arbiters = new bb_haxetypes_HaxeFastList4().g_new();
		return this;
	}
	
	public bb_body_Body g_new2() {
		return this;
	}
	
	/**
	 * Sums shape mass (area times density) and shape inertia weighted by that mass. Example: one
	 * shape of area 10 and density 2 gives mass 20 and invMass 0.05. Call it after every shape has
	 * been added.
	 */
	public int m_UpdatePhysics() {
		float t_m = .0f;
		float t_i = .0f;
		bb_haxetypes_Enumerator t_ = f_shapes.m_ObjectEnumerator();
		while(t_.m_HasNext()) {
			bb_shape_Shape t_s = t_.m_NextObject();
			float t_sm = t_s.f_area;
			t_sm *= t_s.f_material.f_density;
			t_m += t_sm;
			t_i += t_s.m_CalculateInertia() * t_sm;
		}
		// A body whose shapes sum to zero mass (or that has no shapes) gets near-float-max mass,
		// zero inverse mass and is flagged static; f_isStatic is only ever set here, never
		// cleared.
		if (t_m > .0f) {
			f_mass = t_m;
			f_invMass = 1.0f / t_m;
		} else {
			f_mass = 3.401E38f;
			f_invMass = .0f;
			f_isStatic = true;
		}
		if (t_i > .0f) {
			f_inertia = t_i;
			f_invInertia = 1.0f / t_i;
		} else {
			f_inertia = 3.401E38f;
			f_invInertia = .0f;
		}
		return 0;
	}
	
	/**
	 * Sets the shape's back-reference to this body, which shapes read in their own update, for
	 * example to get the body's position.
	 */
	public int m_AddShape(bb_shape_Shape t_s) {
		f_shapes.m_Add3(t_s);
		t_s.f_body = this;
		return 0;
	}
	
	/**
	 * Stores the angle and caches its cosine and sine, so rotation does not recompute them on
	 * every use.
	 */
	public int m_SetAngle(float t_a) {
		f_a = t_a;
		f_rcos = bb_haxetypes_Math.g_Cos(t_a);
		f_rsin = bb_haxetypes_Math.g_Sin(t_a);
		return 0;
	}
	
	public int m_SetPos(float t_x, float t_y, float t_a) {
		f_x = t_x;
		f_y = t_y;
		// 3.402E38f acts as a "keep current angle" value; bb_card_Card.m_SetPosition passes it to
		// move a card without rotating it.
		if (t_a != 3.402E38f) m_SetAngle(t_a);
		return 0;
	}
	
	public int m_OnDestroy() {
		return 0;
	}
	
	public int m_AddArbiter(bb_arbiter_Arbiter t_a) {
		f_arbiters.m_Add5(t_a);
		return 0;
	}
}
