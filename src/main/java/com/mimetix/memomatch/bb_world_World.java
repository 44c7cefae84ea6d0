package com.mimetix.memomatch;

/**
 * The physics world. Units are the game's: pixels, and time in updates. Bodies may be moved
 * (m_SetPos/m_SetAngle) or made static (f_isStatic) at any time; each step reads them afresh.
 * Static bodies never move by themselves and take part only as obstacles.
 */
class bb_world_World {
	bb_body_Body f_staticBody = null;
	bb_haxetypes_HaxeFastList3 f_bodies = null;
	bb_haxetypes_HaxeFastList5 f_joints = null;
	bb_haxetypes_HaxeFastList4 f_arbiters = null;
	bb_vector_Vector f_gravity = null;
	bb_broadphase_BroadPhase f_broadphase = null;
	int f_stamp = 0;

	public bb_world_World g_new(bb_aabb_AABB t_box, bb_broadphase_BroadPhase t_bf) {
		f_bodies = new bb_haxetypes_HaxeFastList3().g_new();
		f_joints = new bb_haxetypes_HaxeFastList5().g_new();
		f_arbiters = new bb_haxetypes_HaxeFastList4().g_new();
		f_gravity = new bb_vector_Vector().g_new(.0f, .0f);
		f_staticBody = new bb_body_Body().g_new(.0f, .0f, null);
		f_staticBody.m_UpdatePhysics();
		f_broadphase = t_bf;
		t_bf.m_Init4(t_box, new bb_broadphase_BroadCallback() {
			public boolean m_OnCollide(bb_shape_Shape t_a, bb_shape_Shape t_b) {
				return m_Collide(t_a, t_b);
			}
		}, f_staticBody);
		return this;
	}

	/**
	 * The body's shapes must already be added; works out its mass and puts the shapes in the
	 * broad phase. The body starts awake.
	 */
	public int m_AddBody(bb_body_Body t_b) {
		f_bodies.m_Add(t_b);
		t_b.m_UpdatePhysics();
		t_b.f_motion = t_b.f_properties.f_maxMotion;
		for (bb_shape_Shape t_s : t_b.f_shapes.f_items) {
			t_s.m_Update2();
			f_broadphase.m_AddShape(t_s);
		}
		return 0;
	}

	/**
	 * Takes the body, its shapes and its arbiters out; bodies it touched wake up.
	 */
	public int m_RemoveBody(bb_body_Body t_b) {
		if (!f_bodies.m_Remove(t_b)) return 0;
		for (bb_shape_Shape t_s : t_b.f_shapes.f_items) {
			f_broadphase.m_RemoveShape(t_s);
		}
		for (bb_arbiter_Arbiter t_a : new java.util.ArrayList<bb_arbiter_Arbiter>(t_b.f_arbiters.f_items)) {
			m_RemoveArbiter(t_a);
			m_Activate(t_a.f_s1.f_body == t_b ? t_a.f_s2.f_body : t_a.f_s1.f_body);
		}
		t_b.f_island = null;
		t_b.m_OnDestroy();
		return 0;
	}

	void m_RemoveArbiter(bb_arbiter_Arbiter t_a) {
		f_arbiters.m_Remove12(t_a);
		t_a.f_s1.f_body.m_RemoveArbiter(t_a);
		t_a.f_s2.f_body.m_RemoveArbiter(t_a);
	}

	/**
	 * Wakes the body and the rest of its island.
	 */
	public int m_Activate(bb_body_Body t_b) {
		if (t_b.f_island == null) {
			t_b.f_motion = t_b.f_properties.f_maxMotion;
			return 0;
		}
		t_b.f_island.f_sleeping = false;
		for (bb_body_Body t_o : t_b.f_island.f_bodies) {
			t_o.f_motion = t_o.f_properties.f_maxMotion;
		}
		return 0;
	}

	/**
	 * Broad phase callback: (re)computes the contacts of a pair of shapes on different bodies, not
	 * both static, and keeps one arbiter per touching pair on the world and on both bodies.
	 */
	boolean m_Collide(bb_shape_Shape t_s1, bb_shape_Shape t_s2) {
		bb_body_Body t_b1 = t_s1.f_body, t_b2 = t_s2.f_body;
		if (t_b1 == t_b2 || t_b1.f_isStatic && t_b2.f_isStatic) return false;
		bb_arbiter_Arbiter t_a = null;
		for (bb_arbiter_Arbiter t_x : t_b1.f_arbiters.f_items) {
			if (t_x.f_s1 == t_s1 && t_x.f_s2 == t_s2 || t_x.f_s1 == t_s2 && t_x.f_s2 == t_s1) {
				t_a = t_x;
				break;
			}
		}
		if (t_a == null) {
			t_a = t_s1.f_type <= t_s2.f_type ? new bb_arbiter_Arbiter().g_new(t_s1, t_s2) : new bb_arbiter_Arbiter().g_new(t_s2, t_s1);
		}
		if (!t_a.m_Collide()) return false;
		if (t_a.f_stamp == 0) {
			f_arbiters.m_Add5(t_a);
			t_b1.m_AddArbiter(t_a);
			t_b2.m_AddArbiter(t_a);
		}
		t_a.f_stamp = f_stamp;
		return true;
	}

	/**
	 * Puts the body's shapes where the body is now.
	 */
	void m_SyncBody(bb_body_Body t_b) {
		for (bb_shape_Shape t_s : t_b.f_shapes.f_items) {
			t_s.m_Update2();
			f_broadphase.m_SyncShape(t_s);
		}
	}

	/**
	 * Groups the non-static bodies joined by arbiters into islands. An island sleeps while all its
	 * bodies stay below their sleep threshold; a body pushed by a force counts as moving.
	 */
	void m_BuildIslands() {
		for (bb_body_Body t_b : f_bodies.f_items) {
			t_b.f_island = null;
		}
		java.util.ArrayList<bb_body_Body> t_stack = new java.util.ArrayList<bb_body_Body>();
		for (bb_body_Body t_b : f_bodies.f_items) {
			if (t_b.f_isStatic || t_b.f_island != null) continue;
			bb_island_Island t_is = new bb_island_Island();
			t_b.f_island = t_is;
			t_stack.add(t_b);
			while (!t_stack.isEmpty()) {
				bb_body_Body t_x = t_stack.remove(t_stack.size() - 1);
				t_is.f_bodies.add(t_x);
				if (t_x.f_f.f_x != .0f || t_x.f_f.f_y != .0f || t_x.f_t != .0f) t_x.f_motion = t_x.f_properties.f_maxMotion;
				if (t_x.f_motion >= t_x.f_properties.f_sleepEpsilon) t_is.f_sleeping = false;
				for (bb_arbiter_Arbiter t_a : t_x.f_arbiters.f_items) {
					bb_body_Body t_o = t_a.f_s1.f_body == t_x ? t_a.f_s2.f_body : t_a.f_s1.f_body;
					if (!t_o.f_isStatic && t_o.f_island == null) {
						t_o.f_island = t_is;
						t_stack.add(t_o);
					}
				}
			}
			if (t_is.f_sleeping) {
				for (bb_body_Body t_x : t_is.f_bodies) {
					t_x.f_v.f_x = .0f;
					t_x.f_v.f_y = .0f;
					t_x.f_w = .0f;
				}
			}
		}
		for (bb_arbiter_Arbiter t_a : f_arbiters.f_items) {
			bb_body_Body t_b1 = t_a.f_s1.f_body, t_b2 = t_a.f_s2.f_body;
			t_a.f_sleeping = (t_b1.f_isStatic || t_b1.f_island.f_sleeping) && (t_b2.f_isStatic || t_b2.f_island.f_sleeping);
		}
	}

	/**
	 * One step of dt updates: contacts, islands, velocities (gravity, the forces added to f_f/f_t,
	 * which are then cleared), the impulse solver run `iterations` times, positions. dt 0 only
	 * refreshes the contacts.
	 */
	public int m_Update4(float t_dt, int t_iterations) {
		f_stamp += 1;
		for (bb_body_Body t_b : f_bodies.f_items) {
			if (t_b.f_isStatic) {
				t_b.f_v.f_x = .0f;
				t_b.f_v.f_y = .0f;
				t_b.f_w = .0f;
			}
			m_SyncBody(t_b);
		}
		f_broadphase.m_Commit();
		f_broadphase.m_Collide();
		f_arbiters.f_items.removeIf(t_a -> {
			if (t_a.f_stamp == f_stamp) return false;
			t_a.f_s1.f_body.m_RemoveArbiter(t_a);
			t_a.f_s2.f_body.m_RemoveArbiter(t_a);
			return true;
		});
		m_BuildIslands();
		if (t_dt <= .0f) return 0;
		java.util.ArrayList<bb_body_Body> t_awake = new java.util.ArrayList<bb_body_Body>();
		for (bb_body_Body t_b : f_bodies.f_items) {
			if (!t_b.f_isStatic && !t_b.f_island.f_sleeping) {
				t_awake.add(t_b);
				bb_properties_Properties t_p = t_b.f_properties;
				t_b.f_v.f_x = (t_b.f_v.f_x + (f_gravity.f_x + t_b.f_f.f_x * t_b.f_invMass) * t_dt) * t_p.f_linearDamping;
				t_b.f_v.f_y = (t_b.f_v.f_y + (f_gravity.f_y + t_b.f_f.f_y * t_b.f_invMass) * t_dt) * t_p.f_linearDamping;
				t_b.f_w = (t_b.f_w + t_b.f_t * t_b.f_invInertia * t_dt) * t_p.f_angularDamping;
			}
			t_b.f_f = new bb_vector_Vector().g_new(.0f, .0f);
			t_b.f_t = .0f;
		}
		java.util.ArrayList<bb_arbiter_Arbiter> t_solve = new java.util.ArrayList<bb_arbiter_Arbiter>();
		for (bb_arbiter_Arbiter t_a : f_arbiters.f_items) {
			if (!t_a.f_sleeping) {
				t_a.m_PreStep(1.0f / t_dt);
				t_solve.add(t_a);
			}
		}
		for (int t_i = 0; t_i < t_iterations; t_i++) {
			for (bb_arbiter_Arbiter t_a : t_solve) {
				t_a.m_ApplyImpulse();
			}
		}
		for (bb_body_Body t_b : t_awake) {
			t_b.f_x += (t_b.f_v.f_x + t_b.f_v_bias.f_x) * t_dt;
			t_b.f_y += (t_b.f_v.f_y + t_b.f_v_bias.f_y) * t_dt;
			t_b.m_SetAngle(t_b.f_a + (t_b.f_w + t_b.f_w_bias) * t_dt);
			t_b.f_v_bias.f_x = .0f;
			t_b.f_v_bias.f_y = .0f;
			t_b.f_w_bias = .0f;
			// smoothed squared speed; w counts with the body's radius of gyration
			float t_m = t_b.f_v.m_Dot(t_b.f_v) + t_b.f_w * t_b.f_w * t_b.f_inertia * t_b.f_invMass;
			t_b.f_motion = Math.min(t_b.f_properties.f_maxMotion, 0.9f * t_b.f_motion + 0.1f * t_m);
			m_SyncBody(t_b);
		}
		return 0;
	}
}
