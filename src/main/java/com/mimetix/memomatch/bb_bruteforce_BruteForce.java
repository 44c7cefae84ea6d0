/*
 * Broad phase that keeps every shape in one list and tests each pair's bounding boxes directly.
 * m_Init4 must run before shapes are added, since it creates the list and stores the callback.
 * m_Collide and m_Pick read the shapes' current f_aabb, so shapes must be updated beforehand.
 * Syncing and commit do nothing, and m_Validate always reports true.
 */
package com.mimetix.memomatch;

class bb_bruteforce_BruteForce extends bb_broadphase_BroadPhase {
	bb_broadphase_BroadCallback f_callb = null;
	bb_haxetypes_HaxeFastList2 f_shapes = null;
	public bb_bruteforce_BruteForce() {
	}

	@Override
	public bb_bruteforce_BruteForce g_new() {
		super.g_new();
		return this;
	}
	
	@Override
	public  void m_Init4(bb_aabb_AABB t_bounds, bb_broadphase_BroadCallback t_cb, bb_body_Body t_staticBody) {
		f_callb = t_cb;
		f_shapes = new bb_haxetypes_HaxeFastList2().g_new();
	}
	
	@Override
	public  void m_AddShape(bb_shape_Shape t_s) {
		f_shapes.m_Add3(t_s);
	}
	
	@Override
	public  void m_RemoveShape(bb_shape_Shape t_s) {
		f_shapes.m_Remove8(t_s);
	}
	
	@Override
	public  void m_SyncShape(bb_shape_Shape t_s) {
	}
	
	@Override
	public  void m_Commit() {
	}
	
	@Override
	public  boolean m_Validate() {
		return true;
	}
	
	/**
	 * Starts the inner loop at the node after the outer one, so each unordered pair is tested once
	 * and no shape is paired with itself. With n shapes this makes n(n-1)/2 box tests, for example
	 * 6 tests for 4 shapes. The callback's boolean result is not used.
	 */
	@Override
	public  void m_Collide() {
		bb_haxetypes_HaxeFastCell2 t_s1 = f_shapes.m_FirstNode();
		while(t_s1 != null) {
			bb_aabb_AABB t_box1 = t_s1.f_elt.f_aabb;
			bb_haxetypes_HaxeFastCell2 t_s2 = t_s1.f_nextItem;
			while(t_s2 != null) {
				if (t_box1.m_Intersects2(t_s2.f_elt.f_aabb) != 0) {
					f_callb.m_OnCollide(t_s1.f_elt,t_s2.f_elt);
				}
				t_s2 = t_s2.f_nextItem;
			}
			t_s1 = t_s1.f_nextItem;
		}
	}
	
	@Override
	public  bb_haxetypes_HaxeFastList2 m_Pick(bb_aabb_AABB t_box) {
		bb_haxetypes_HaxeFastList2 t_shapes = new bb_haxetypes_HaxeFastList2().g_new();
		bb_haxetypes_Enumerator t_ = f_shapes.m_ObjectEnumerator();
		while(t_.m_HasNext()) {
			bb_shape_Shape t_s = t_.m_NextObject();
			if (t_s.f_aabb.m_Intersects(t_box) != 0) {
				t_shapes.m_Add3(t_s);
			}
		}
		return t_shapes;
	}
}
