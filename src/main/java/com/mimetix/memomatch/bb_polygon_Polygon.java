package com.mimetix.memomatch;

/**
 * Convex polygon. f_v/f_n are the vertices (offset included) and outward edge normals in body
 * space, f_tv/f_tn/f_td the same in world space (edge i runs from vertex i to i+1, and a point p
 * lies inside edge i's half-plane when tn[i].p <= td[i]). f_tVerts heads f_tv linked through
 * f_nextItem. The box f_aabb is widened by Constants.g_MARGIN.
 */
class bb_polygon_Polygon extends bb_shape_Shape {
	bb_vector_Vector f_tVerts = null;
	bb_vector_Vector[] f_v, f_n, f_tv, f_tn;
	float[] f_td;
	float f_inertia = .0f;

	public bb_polygon_Polygon g_new(bb_haxetypes_HaxeArray3 t_verts, bb_vector_Vector t_offset, bb_material_Material t_m) {
		super.g_new(g_POLYGON, t_m);
		f_polygon = this;
		if (t_offset != null) f_offset = t_offset.m_Clone();
		m_InitVertexes(t_verts);
		return this;
	}

	/**
	 * Takes the vertices (either winding) and works out normals, area and inertia.
	 */
	public int m_InitVertexes(bb_haxetypes_HaxeArray3 t_verts) {
		int t_n = t_verts.f_length;
		f_v = new bb_vector_Vector[t_n];
		float t_a = .0f;
		for (int t_i = 0; t_i < t_n; t_i++) {
			f_v[t_i] = t_verts.m_Get2(t_i).m_Plus(f_offset);
		}
		for (int t_i = 0; t_i < t_n; t_i++) {
			t_a += f_v[t_i].m_Cross(f_v[(t_i + 1) % t_n]);
		}
		if (t_a < .0f) {
			java.util.Collections.reverse(java.util.Arrays.asList(f_v));
			t_a = -t_a;
		}
		f_area = t_a / 2.0f;
		f_n = new bb_vector_Vector[t_n];
		f_tv = new bb_vector_Vector[t_n];
		f_tn = new bb_vector_Vector[t_n];
		f_td = new float[t_n];
		float t_sum = .0f;
		for (int t_i = t_n - 1; t_i >= 0; t_i--) {
			bb_vector_Vector t_p = f_v[t_i], t_q = f_v[(t_i + 1) % t_n];
			// (dy, -dx) of the edge p->q points out of a polygon with positive area
			f_n[t_i] = bb_vector_Vector.g_Normal(t_p.f_x - t_q.f_x, t_p.f_y - t_q.f_y);
			f_tn[t_i] = f_n[t_i].m_Clone();
			f_tv[t_i] = t_p.m_Clone();
			f_tv[t_i].f_nextItem = t_i + 1 < t_n ? f_tv[t_i + 1] : null;
			t_sum += t_p.m_Cross(t_q) * (t_p.m_Dot(t_p) + t_p.m_Dot(t_q) + t_q.m_Dot(t_q));
		}
		f_inertia = t_sum / (6.0f * t_a);
		f_tVerts = f_tv[0];
		return 0;
	}

	@Override
	public int m_Update2() {
		bb_body_Body t_b = f_body;
		float t_m = bb_constants_Constants.g_MARGIN;
		f_aabb.g_new(3.4E38f, 3.4E38f, -3.4E38f, -3.4E38f);
		for (int t_i = 0; t_i < f_v.length; t_i++) {
			bb_vector_Vector t_p = f_tv[t_i], t_nn = f_tn[t_i];
			t_p.f_x = t_b.f_x + bb_constants_Constants.g_XROT(f_v[t_i], t_b);
			t_p.f_y = t_b.f_y + bb_constants_Constants.g_YROT(f_v[t_i], t_b);
			t_nn.f_x = bb_constants_Constants.g_XROT(f_n[t_i], t_b);
			t_nn.f_y = bb_constants_Constants.g_YROT(f_n[t_i], t_b);
			f_td[t_i] = t_nn.m_Dot(t_p);
			f_aabb.f_l = Math.min(f_aabb.f_l, t_p.f_x - t_m);
			f_aabb.f_r = Math.max(f_aabb.f_r, t_p.f_x + t_m);
			f_aabb.f_t = Math.min(f_aabb.f_t, t_p.f_y - t_m);
			f_aabb.f_b = Math.max(f_aabb.f_b, t_p.f_y + t_m);
		}
		return 0;
	}

	@Override
	public float m_CalculateInertia() {
		return f_inertia;
	}
}
