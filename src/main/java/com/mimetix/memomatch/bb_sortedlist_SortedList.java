/*
 * Keeps shapes' bounding boxes in a doubly linked list ordered by ascending top coordinate,
 * threaded through the boxes' own f_prev/f_nextItem fields, so a broad-phase pass can sweep down
 * the list. Adding and syncing go through m_AddSort, removal unlinks in place, and m_Collide pairs
 * each box only with later boxes whose top does not pass its bottom. Intersecting pairs go to the
 * callback stored by m_Init4.
 */
package com.mimetix.memomatch;

class bb_sortedlist_SortedList
extends bb_broadphase_BroadPhase
{
	/**
	 * Receives each overlapping pair found by m_Collide; it stays null until m_Init4 runs.
	 */
	bb_broadphase_BroadCallback f_callb = null;
	/**
	 * Head of the sorted list, or null when it is empty.
	 */
	bb_aabb_AABB f_boxes = null;

	@Override
	public bb_sortedlist_SortedList g_new()
	{
		super.g_new();
		return this;
	}
	
	@Override
	public void m_Init4( bb_aabb_AABB bounds, bb_broadphase_BroadCallback cb, bb_body_Body staticBody)
	{
		this.f_callb = cb;
		this.f_boxes = null;
	}
	
	// Inserts the box so that the list stays sorted by top coordinate.
	public void m_AddSort( bb_aabb_AABB b )
	{
	bb_aabb_AABB list = this.f_boxes;
	bb_aabb_AABB prev = null;

		// Stops at the first box whose top is not less than b's, so b goes before equal tops; with
		// tops 1, 3, 5 and b at 3, b lands between 1 and 3.
		for ( ; list!=null && list.f_t<b.f_t; list=list.f_nextItem ) {
			prev = list;
		}
		
		b.f_prev = prev;
		b.f_nextItem = list;
		
		if ( prev==null) {
			this.f_boxes = b;
		} else {
			prev.f_nextItem = b;
		}
		
		if ( list!=null) {
			list.f_prev = b;
		}
	}

	@Override
	public void m_AddShape( bb_shape_Shape shape )
	{
		// The shape's own box becomes the list node, and its back-reference lets m_Collide and
		// m_Pick report shapes.
		bb_aabb_AABB b = shape.f_aabb;
		b.f_shape = shape;
		this.m_AddSort(b);
	}

	@Override
	public void m_RemoveShape( bb_shape_Shape shape )
	{
	bb_aabb_AABB b = shape.f_aabb;
	bb_aabb_AABB next = b.f_nextItem, prev = b.f_prev;

		// The removed box keeps its own links as they were.
		if ( prev==null) f_boxes = next;
		else prev.f_nextItem = next;

		if ( next!=null) next.f_prev = prev;
	}

	@Override
	public void m_Collide()
	{
		bb_aabb_AABB a;
		for ( a = f_boxes; a!=null; a=a.f_nextItem )
		{
		bb_aabb_AABB b = a.f_nextItem;
		float bottom = a.f_b;

			// boxes are sorted by top, so stop once b starts below a's bottom
			for ( ; b!=null&&!(b.f_t>bottom); b=b.f_nextItem )
			{
				// Only boxes whose tops fall within a's vertical span get the full intersection
				// test.
				if ( a.m_Intersects2(b)!=0 ) this.f_callb.m_OnCollide(a.f_shape, b.f_shape);
			}
		}
	}

	@Override
	public void m_Commit()
	{
	}

	@Override
	public bb_haxetypes_HaxeFastList2 m_Pick( bb_aabb_AABB range )
	{
		bb_haxetypes_HaxeFastList2 collectedShapes = new bb_haxetypes_HaxeFastList2().g_new();
		
		bb_aabb_AABB q = this.f_boxes;
		while ( q!=null&&!(q.f_t<=range.f_b) ) q=q.f_nextItem;

		while ( q!=null )
		{
			if ( q.m_Intersects(range)!=0 ) collectedShapes.m_Add3(q.f_shape);
			q = q.f_nextItem;
		}
		
		return collectedShapes;
	}

	@Override
	public boolean m_Validate()
	{
	bb_aabb_AABB a, b;

		// Returns false at the first neighbour pair whose top decreases; an empty or single-box
		// list counts as sorted.
		for ( a=this.f_boxes; a!=null; a=b ) {
			b = a.f_nextItem;
			if ( b!=null&&b.f_t<a.f_t ) return false;
		}
		
		return true;
	}
	
	// Re-inserts the box if its top moved out of sorted order.
	@Override
	public void m_SyncShape( bb_shape_Shape shape )
	{
	bb_aabb_AABB b = shape.f_aabb;
	bb_aabb_AABB prev = b.f_prev, next = b.f_nextItem;

		// A box still ordered against both neighbours stays put; otherwise it is unlinked and
		// re-sorted from the head.
		if ( prev!=null&&prev.f_t>b.f_t ) {
			prev.f_nextItem = next;
			if ( next!=null ) next.f_prev = prev;
			this.m_AddSort(b);
		} else if ( next!=null&&next.f_t<b.f_t ) {
			// Unlinking the head box moves the list head to the next box.
			if ( prev==null ) f_boxes = next;
			else prev.f_nextItem = next;
			next.f_prev = prev;
			this.m_AddSort(b);
		}
	}
}
