/*
 * Abstract broad phase contract: m_Init4 supplies the world box, the pair callback and the static
 * body. The shape set is then kept up to date through m_AddShape, m_RemoveShape and m_SyncShape.
 * m_Collide reports candidate pairs, m_Pick returns shapes overlapping a box, and m_Commit and
 * m_Validate round out the interface.
 */
package com.mimetix.memomatch;

abstract class bb_broadphase_BroadPhase {
	public bb_broadphase_BroadPhase() {
	}
	
	public bb_broadphase_BroadPhase g_new() {
		return this;
	}
	
	public abstract void  m_Init4(bb_aabb_AABB t_worldBox, bb_broadphase_BroadCallback t_callback, bb_body_Body t_staticBody);
	
	public abstract void  m_AddShape(bb_shape_Shape t_shape);
	
	public abstract void  m_RemoveShape(bb_shape_Shape t_shape);
	
	public abstract void  m_SyncShape(bb_shape_Shape t_shape);
	
	public abstract bb_haxetypes_HaxeFastList2  m_Pick(bb_aabb_AABB t_aabb);
	
	public abstract void  m_Commit();
	
	public abstract boolean  m_Validate();
	
	public abstract void  m_Collide();
}
