package com.mimetix.memomatch;

/**
 * A shape fixed to a body at f_offset. m_Update2 puts it where its body is and refreshes f_aabb;
 * m_CalculateInertia gives the inertia per unit mass about the body origin.
 */
abstract class bb_shape_Shape {
	static int g_CIRCLE = 0;
	static int g_POLYGON = 1;
	static int g_SEGMENT = 2;
	int f_type = 0;
	bb_aabb_AABB f_aabb = null;
	float f_area = .0f;
	bb_body_Body f_body = null;
	bb_material_Material f_material = null;
	bb_vector_Vector f_offset = null;
	bb_circle_Circle f_circle = null;
	bb_polygon_Polygon f_polygon = null;
	bb_segment_Segment f_segment = null;

	public bb_shape_Shape g_new(int t_type, bb_material_Material t_m) {
		f_type = t_type;
		f_material = t_m == null ? bb_constants_Constants.g_DEFAULT_MATERIAL : t_m;
		f_aabb = new bb_aabb_AABB().g_new(.0f, .0f, .0f, .0f);
		f_offset = new bb_vector_Vector().g_new(.0f, .0f);
		return this;
	}

	public bb_shape_Shape g_new2() {
		return this;
	}

	public abstract int m_Update2();

	public abstract float m_CalculateInertia();

	/**
	 * A w x h box whose top-left corner is at (x, y) from the body; 3.402E38f for x or y centres
	 * the box on the body in that direction.
	 */
	public static bb_shape_Shape g_MakeBox(float t_w, float t_h, float t_x, float t_y, bb_material_Material t_m) {
		if (t_x == 3.402E38f) t_x = -t_w / 2.0f;
		if (t_y == 3.402E38f) t_y = -t_h / 2.0f;
		bb_haxetypes_HaxeArray3 t_v = new bb_haxetypes_HaxeArray3().g_new();
		t_v.m_Push3(new bb_vector_Vector().g_new(t_x, t_y));
		t_v.m_Push3(new bb_vector_Vector().g_new(t_x + t_w, t_y));
		t_v.m_Push3(new bb_vector_Vector().g_new(t_x + t_w, t_y + t_h));
		t_v.m_Push3(new bb_vector_Vector().g_new(t_x, t_y + t_h));
		return new bb_polygon_Polygon().g_new(t_v, null, t_m);
	}
}
