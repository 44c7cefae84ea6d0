package com.mimetix.memomatch;

/**
 * The contacts between two touching shapes and the impulse solver for them. Shapes count as
 * touching up to Constants.g_MARGIN apart, so resting contacts do not flicker. Contact normals
 * point from f_s1 to f_s2; a circle is always f_s1 when paired with a polygon.
 */
class bb_arbiter_Arbiter {
	bb_shape_Shape f_s1 = null;
	bb_shape_Shape f_s2 = null;
	bb_contact_Contact f_contacts = null;
	boolean f_sleeping = false;
	int f_stamp = 0;
	float f_friction = .0f;
	float f_restitution = .0f;
	float f_im1, f_ii1, f_im2, f_ii2;

	public bb_arbiter_Arbiter g_new(bb_shape_Shape t_s1, bb_shape_Shape t_s2) {
		f_s1 = t_s1;
		f_s2 = t_s2;
		f_friction = (float)Math.sqrt(t_s1.f_material.f_friction * t_s2.f_material.f_friction);
		f_restitution = Math.max(t_s1.f_material.f_restitution, t_s2.f_material.f_restitution);
		return this;
	}

	/**
	 * Replaces the contacts with those of the shapes as they are now; false when they are more than
	 * the margin apart. Contacts on the same features as before keep their accumulated impulses.
	 */
	public boolean m_Collide() {
		bb_contact_Contact t_old = f_contacts;
		f_contacts = null;
		if (f_s2.f_type == bb_shape_Shape.g_POLYGON) {
			if (f_s1.f_type == bb_shape_Shape.g_POLYGON) m_PolyPoly(f_s1.f_polygon, f_s2.f_polygon);
			else if (f_s1.f_type == bb_shape_Shape.g_CIRCLE) m_CirclePoly(f_s1.f_circle, f_s2.f_polygon);
		} else if (f_s1.f_type == bb_shape_Shape.g_CIRCLE && f_s2.f_type == bb_shape_Shape.g_CIRCLE) {
			m_Circles(f_s1.f_circle.f_tC, f_s1.f_circle.f_r, f_s2.f_circle.f_tC, f_s2.f_circle.f_r, 0);
		}
		for (bb_contact_Contact t_c = f_contacts; t_c != null; t_c = t_c.f_nextItem) {
			for (bb_contact_Contact t_o = t_old; t_o != null; t_o = t_o.f_nextItem) {
				if (t_o.f_hash == t_c.f_hash) {
					t_c.f_jnAcc = t_o.f_jnAcc;
					t_c.f_jtAcc = t_o.f_jtAcc;
					break;
				}
			}
		}
		return f_contacts != null;
	}

	void m_Add(float t_px, float t_py, float t_nx, float t_ny, float t_dist, int t_hash) {
		bb_contact_Contact t_c = new bb_contact_Contact().g_new(t_px, t_py, t_nx, t_ny, t_dist, t_hash);
		t_c.f_nextItem = f_contacts;
		f_contacts = t_c;
	}

	/**
	 * Circle a (radius ra) against circle b (rb; 0 for a point).
	 */
	void m_Circles(bb_vector_Vector t_a, float t_ra, bb_vector_Vector t_b, float t_rb, int t_hash) {
		float t_dx = t_b.f_x - t_a.f_x, t_dy = t_b.f_y - t_a.f_y;
		float t_d = (float)Math.sqrt(t_dx * t_dx + t_dy * t_dy);
		float t_dist = t_d - t_ra - t_rb;
		if (t_dist > bb_constants_Constants.g_MARGIN) return;
		float t_nx = 1.0f, t_ny = .0f;
		if (t_d > 1e-6f) {
			t_nx = t_dx / t_d;
			t_ny = t_dy / t_d;
		}
		float t_k = t_ra + t_dist / 2.0f;
		m_Add(t_a.f_x + t_nx * t_k, t_a.f_y + t_ny * t_k, t_nx, t_ny, t_dist, t_hash);
	}

	void m_CirclePoly(bb_circle_Circle t_c, bb_polygon_Polygon t_p) {
		bb_vector_Vector t_m = t_c.f_tC;
		int t_n = t_p.f_td.length, t_f = 0;
		float t_sep = -3.4E38f;
		for (int t_i = 0; t_i < t_n; t_i++) {
			float t_s = t_p.f_tn[t_i].m_Dot(t_m) - t_p.f_td[t_i];
			if (t_s > t_sep) {
				t_sep = t_s;
				t_f = t_i;
			}
		}
		if (t_sep - t_c.f_r > bb_constants_Constants.g_MARGIN) return;
		// the face the centre is farthest out of; past either end the nearest thing is a corner
		bb_vector_Vector t_a = t_p.f_tv[t_f], t_b = t_p.f_tv[(t_f + 1) % t_n];
		bb_vector_Vector t_e = t_b.m_Minus(t_a);
		float t_t = t_m.m_Minus(t_a).m_Dot(t_e) / t_e.m_Dot(t_e);
		if (t_t < .0f) {
			m_Circles(t_m, t_c.f_r, t_a, .0f, t_f);
		} else if (t_t > 1.0f) {
			m_Circles(t_m, t_c.f_r, t_b, .0f, (t_f + 1) % t_n);
		} else {
			bb_vector_Vector t_nn = t_p.f_tn[t_f];
			float t_k = (t_c.f_r + t_sep) / 2.0f;
			m_Add(t_m.f_x - t_nn.f_x * t_k, t_m.f_y - t_nn.f_y * t_k, -t_nn.f_x, -t_nn.f_y, t_sep - t_c.f_r, t_n + t_f);
		}
	}

	/**
	 * How far q lies out of face i of p (negative: how deep its deepest vertex is in).
	 */
	static float g_FaceSep(bb_polygon_Polygon t_p, int t_i, bb_polygon_Polygon t_q) {
		float t_s = 3.4E38f;
		for (bb_vector_Vector t_v : t_q.f_tv) {
			t_s = Math.min(t_s, t_p.f_tn[t_i].m_Dot(t_v) - t_p.f_td[t_i]);
		}
		return t_s;
	}

	/**
	 * Separating axes: the face (of either polygon) with the largest separation is the reference
	 * face; the other polygon's face most against it is clipped to the reference face's width, and
	 * its ends that lie behind the reference face are the contacts.
	 */
	void m_PolyPoly(bb_polygon_Polygon t_p1, bb_polygon_Polygon t_p2) {
		int t_i1 = 0, t_i2 = 0;
		float t_s1 = -3.4E38f, t_s2 = -3.4E38f;
		for (int t_i = 0; t_i < t_p1.f_td.length; t_i++) {
			float t_s = g_FaceSep(t_p1, t_i, t_p2);
			if (t_s > t_s1) {
				t_s1 = t_s;
				t_i1 = t_i;
			}
		}
		if (t_s1 > bb_constants_Constants.g_MARGIN) return;
		for (int t_i = 0; t_i < t_p2.f_td.length; t_i++) {
			float t_s = g_FaceSep(t_p2, t_i, t_p1);
			if (t_s > t_s2) {
				t_s2 = t_s;
				t_i2 = t_i;
			}
		}
		if (t_s2 > bb_constants_Constants.g_MARGIN) return;
		// p1's face is kept unless p2's is clearly better, so the features stay the same
		boolean t_flip = t_s2 > 0.95f * t_s1 + 0.01f;
		bb_polygon_Polygon t_ref = t_flip ? t_p2 : t_p1, t_inc = t_flip ? t_p1 : t_p2;
		int t_f = t_flip ? t_i2 : t_i1, t_n = t_ref.f_td.length, t_m = t_inc.f_td.length, t_j = 0;
		bb_vector_Vector t_nn = t_ref.f_tn[t_f];
		float t_best = 3.4E38f;
		for (int t_i = 0; t_i < t_m; t_i++) {
			float t_d = t_inc.f_tn[t_i].m_Dot(t_nn);
			if (t_d < t_best) {
				t_best = t_d;
				t_j = t_i;
			}
		}
		bb_vector_Vector t_v1 = t_inc.f_tv[t_j], t_v2 = t_inc.f_tv[(t_j + 1) % t_m];
		// along the reference face, (-ny, nx), its ends lie at ta and tb
		float t_tx = -t_nn.f_y, t_ty = t_nn.f_x;
		float t_ta = t_tx * t_ref.f_tv[t_f].f_x + t_ty * t_ref.f_tv[t_f].f_y;
		float t_tb = t_tx * t_ref.f_tv[(t_f + 1) % t_n].f_x + t_ty * t_ref.f_tv[(t_f + 1) % t_n].f_y;
		float t_u1 = t_tx * t_v1.f_x + t_ty * t_v1.f_y, t_u2 = t_tx * t_v2.f_x + t_ty * t_v2.f_y;
		float t_lo = Math.max(Math.min(t_ta, t_tb), Math.min(t_u1, t_u2));
		float t_hi = Math.min(Math.max(t_ta, t_tb), Math.max(t_u1, t_u2));
		float t_sign = t_flip ? -1.0f : 1.0f;
		for (int t_k = 0; t_k < 2; t_k++) {
			float t_u = t_k == 0 ? t_lo : t_hi;
			float t_q = t_u2 != t_u1 ? (t_u - t_u1) / (t_u2 - t_u1) : .0f;
			float t_px = t_v1.f_x + (t_v2.f_x - t_v1.f_x) * t_q, t_py = t_v1.f_y + (t_v2.f_y - t_v1.f_y) * t_q;
			float t_sep = t_nn.f_x * t_px + t_nn.f_y * t_py - t_ref.f_td[t_f];
			if (t_sep <= bb_constants_Constants.g_MARGIN) m_Add(t_px, t_py, t_nn.f_x * t_sign, t_nn.f_y * t_sign, t_sep, ((t_flip ? 64 : 0) + t_f) * 4096 + t_j * 2 + t_k);
			if (t_lo >= t_hi) break;
		}
	}

	/**
	 * Adds impulse (jx, jy) at the contact to s2's body and takes it from s1's.
	 */
	void m_Apply(bb_contact_Contact t_c, float t_jx, float t_jy) {
		bb_body_Body t_b1 = f_s1.f_body, t_b2 = f_s2.f_body;
		t_b1.f_v.f_x -= t_jx * f_im1;
		t_b1.f_v.f_y -= t_jy * f_im1;
		t_b1.f_w -= f_ii1 * (t_c.f_r1x * t_jy - t_c.f_r1y * t_jx);
		t_b2.f_v.f_x += t_jx * f_im2;
		t_b2.f_v.f_y += t_jy * f_im2;
		t_b2.f_w += f_ii2 * (t_c.f_r2x * t_jy - t_c.f_r2y * t_jx);
	}

	/**
	 * Relative velocity of s2's point against s1's at the contact; x part, then y part.
	 */
	float m_RelVx(bb_contact_Contact t_c) {
		bb_body_Body t_b1 = f_s1.f_body, t_b2 = f_s2.f_body;
		return t_b2.f_v.f_x - t_b2.f_w * t_c.f_r2y - t_b1.f_v.f_x + t_b1.f_w * t_c.f_r1y;
	}

	float m_RelVy(bb_contact_Contact t_c) {
		bb_body_Body t_b1 = f_s1.f_body, t_b2 = f_s2.f_body;
		return t_b2.f_v.f_y + t_b2.f_w * t_c.f_r2x - t_b1.f_v.f_y - t_b1.f_w * t_c.f_r1x;
	}

	/**
	 * Once per update before the iterations: masses along normal and tangent, push-out target,
	 * bounce target, and last update's impulses applied again (static bodies have no inverse mass).
	 */
	public void m_PreStep(float t_invDt) {
		bb_body_Body t_b1 = f_s1.f_body, t_b2 = f_s2.f_body;
		f_im1 = t_b1.f_isStatic ? .0f : t_b1.f_invMass;
		f_ii1 = t_b1.f_isStatic ? .0f : t_b1.f_invInertia;
		f_im2 = t_b2.f_isStatic ? .0f : t_b2.f_invMass;
		f_ii2 = t_b2.f_isStatic ? .0f : t_b2.f_invInertia;
		for (bb_contact_Contact t_c = f_contacts; t_c != null; t_c = t_c.f_nextItem) {
			float t_nx = t_c.f_nx, t_ny = t_c.f_ny;
			t_c.f_r1x = t_c.f_px - t_b1.f_x;
			t_c.f_r1y = t_c.f_py - t_b1.f_y;
			t_c.f_r2x = t_c.f_px - t_b2.f_x;
			t_c.f_r2y = t_c.f_py - t_b2.f_y;
			float t_rn1 = t_c.f_r1x * t_ny - t_c.f_r1y * t_nx, t_rn2 = t_c.f_r2x * t_ny - t_c.f_r2y * t_nx;
			float t_rt1 = t_c.f_r1x * t_nx + t_c.f_r1y * t_ny, t_rt2 = t_c.f_r2x * t_nx + t_c.f_r2y * t_ny;
			t_c.f_nMass = 1.0f / (f_im1 + f_im2 + f_ii1 * t_rn1 * t_rn1 + f_ii2 * t_rn2 * t_rn2);
			t_c.f_tMass = 1.0f / (f_im1 + f_im2 + f_ii1 * t_rt1 * t_rt1 + f_ii2 * t_rt2 * t_rt2);
			t_c.f_bias = -bb_constants_Constants.g_BIAS * t_invDt * Math.min(.0f, t_c.f_dist + bb_constants_Constants.g_SLOP);
			t_c.f_jBias = .0f;
			float t_vrn = m_RelVx(t_c) * t_nx + m_RelVy(t_c) * t_ny;
			t_c.f_bounce = t_vrn < -bb_constants_Constants.g_BOUNCE_MIN ? -f_restitution * t_vrn : .0f;
			// not touching yet: only approaching faster than closing the gap this update is stopped
			if (t_c.f_dist > .0f) t_c.f_bounce = -t_c.f_dist * t_invDt;
			// tangent is (-ny, nx)
			m_Apply(t_c, t_c.f_jnAcc * t_nx - t_c.f_jtAcc * t_ny, t_c.f_jnAcc * t_ny + t_c.f_jtAcc * t_nx);
		}
	}

	/**
	 * One solver iteration: push-out impulses on the bias velocities, then normal and friction
	 * impulses on the velocities, each clamped as an accumulated total.
	 */
	public void m_ApplyImpulse() {
		bb_body_Body t_b1 = f_s1.f_body, t_b2 = f_s2.f_body;
		for (bb_contact_Contact t_c = f_contacts; t_c != null; t_c = t_c.f_nextItem) {
			float t_nx = t_c.f_nx, t_ny = t_c.f_ny;
			float t_vbx = t_b2.f_v_bias.f_x - t_b2.f_w_bias * t_c.f_r2y - t_b1.f_v_bias.f_x + t_b1.f_w_bias * t_c.f_r1y;
			float t_vby = t_b2.f_v_bias.f_y + t_b2.f_w_bias * t_c.f_r2x - t_b1.f_v_bias.f_y - t_b1.f_w_bias * t_c.f_r1x;
			float t_old = t_c.f_jBias;
			t_c.f_jBias = Math.max(t_old + (t_c.f_bias - t_vbx * t_nx - t_vby * t_ny) * t_c.f_nMass, .0f);
			float t_jb = t_c.f_jBias - t_old;
			t_b1.f_v_bias.f_x -= t_nx * t_jb * f_im1;
			t_b1.f_v_bias.f_y -= t_ny * t_jb * f_im1;
			t_b1.f_w_bias -= f_ii1 * (t_c.f_r1x * t_ny - t_c.f_r1y * t_nx) * t_jb;
			t_b2.f_v_bias.f_x += t_nx * t_jb * f_im2;
			t_b2.f_v_bias.f_y += t_ny * t_jb * f_im2;
			t_b2.f_w_bias += f_ii2 * (t_c.f_r2x * t_ny - t_c.f_r2y * t_nx) * t_jb;

			float t_vrx = m_RelVx(t_c), t_vry = m_RelVy(t_c);
			t_old = t_c.f_jnAcc;
			t_c.f_jnAcc = Math.max(t_old + (t_c.f_bounce - t_vrx * t_nx - t_vry * t_ny) * t_c.f_nMass, .0f);
			float t_jn = t_c.f_jnAcc - t_old;
			float t_max = f_friction * t_c.f_jnAcc;
			t_old = t_c.f_jtAcc;
			t_c.f_jtAcc = Math.max(-t_max, Math.min(t_max, t_old - (t_vry * t_nx - t_vrx * t_ny) * t_c.f_tMass));
			float t_jt = t_c.f_jtAcc - t_old;
			m_Apply(t_c, t_jn * t_nx - t_jt * t_ny, t_jn * t_ny + t_jt * t_nx);
		}
	}
}
