package com.mimetix.memomatch;

import static org.junit.Assert.*;
import org.junit.Test;

public class PhysicsTest extends GameTestBase {
	static bb_world_World world(float gravity) {
		bb_flingscreen_FlingScreen fs = new bb_flingscreen_FlingScreen() {
			public void m_Start() {
			}
		};
		fs.m_InitWorld(0, -200, 6000, 4000);
		fs.f_world.f_gravity = new bb_vector_Vector().g_new(0, gravity);
		return fs.f_world;
	}

	static bb_body_Body box(bb_world_World w, float x, float y, float bw, float bh, boolean fixed) {
		bb_body_Body b = new bb_body_Body().g_new(x, y, null);
		b.m_AddShape(bb_shape_Shape.g_MakeBox(bw, bh, 3.402E38f, 3.402E38f, null));
		b.f_isStatic = fixed;
		w.m_AddBody(b);
		return b;
	}

	static void run(bb_world_World w, int n) {
		for (int i = 0; i < n; i++) w.m_Update4(1.0f, 5);
	}

	static boolean touches(bb_haxetypes_HaxeFastList4 arbiters, bb_body_Body b) {
		for (bb_arbiter_Arbiter a : arbiters.f_items) if (a.f_s1.f_body == b || a.f_s2.f_body == b) return true;
		return false;
	}

	/** A dropped box comes to rest on the ground with one arbiter between them; removing it leaves no arbiter behind. */
	@Test
	public void boxRestsOnGroundAndLeavesNoArbiter() {
		for (float g : new float[]{0.015f, 0.3f}) {
			bb_world_World w = world(g);
			bb_body_Body ground = box(w, 400, 460, 2000, 95, true);
			bb_body_Body a = box(w, 400, 300, 64, 64, false);
			run(w, 600);
			assertEquals(380.5f, a.f_y, 1f);
			assertEquals(400f, a.f_x, 0.5f);
			assertEquals(0f, a.f_v.f_y, 0.01f);
			assertEquals(1, w.f_arbiters.f_items.size());
			assertTrue(touches(w.f_arbiters, ground) && touches(a.f_arbiters, ground) && touches(ground.f_arbiters, a));
			w.m_RemoveBody(a);
			assertTrue(w.f_arbiters.f_items.isEmpty());
			assertTrue(ground.f_arbiters.f_items.isEmpty());
		}
	}

	/** A stack stays in place until it sleeps; removing its bottom box and activating the rest lets them fall onto the ground. */
	@Test
	public void stackStaysAndFallsWhenSupportRemoved() {
		for (float g : new float[]{0.015f, 0.3f}) {
			bb_world_World w = world(g);
			box(w, 400, 460, 2000, 95, true);
			bb_body_Body[] st = new bb_body_Body[4];
			for (int i = 0; i < 4; i++) st[i] = box(w, 400, 380.5f - 64 * i, 64, 64, false);
			run(w, 600);
			for (int i = 0; i < 4; i++) {
				assertEquals(380.5f - 64 * i, st[i].f_y, 1f);
				assertEquals(400f, st[i].f_x, 0.5f);
				assertTrue(st[i].f_island.f_sleeping);
			}
			w.m_RemoveBody(st[0]);
			assertFalse(touches(w.f_arbiters, st[0]) || touches(st[1].f_arbiters, st[0]));
			for (int i = 1; i < 4; i++) w.m_Activate(st[i]);
			run(w, 300);
			for (int i = 1; i < 4; i++) {
				assertEquals(380.5f - 64 * (i - 1), st[i].f_y, 1.5f);
				assertEquals(400f, st[i].f_x, 2f);
			}
		}
	}

	/** A box resting on a 1-degree tilted static box stays put, and moves along it while pushed with ApplyForce as the transporters do. */
	@Test
	public void forceMovesBodyAlongTiltedBox() {
		bb_world_World w = world(0.3f);
		bb_body_Body ramp = box(w, 400, 300, 500, 30, true);
		ramp.m_SetAngle(bb_mixedfunctions.bb_mixedfunctions_DegToRad(1));
		bb_body_Body c = box(w, 300, 252, 64, 64, false);
		run(w, 100);
		float x0 = c.f_x, y0 = c.f_y;
		run(w, 100);
		assertEquals(x0, c.f_x, 0.1f);
		for (int i = 0; i < 20; i++) {
			bb_flingscreen.bb_flingscreen_ApplyForce(c, new bb_vector_Vector().g_new(1800, 0), new bb_vector_Vector().g_new(0, 0));
			run(w, 1);
		}
		assertTrue(c.f_x > x0 + 20);
		assertEquals(y0 + (c.f_x - x0) * 0.01745f, c.f_y, 1f);
		assertTrue(touches(c.f_arbiters, ramp));
	}
}
