/*
 * A singly-headed, doubly-linked list of bb_aabb_AABB values that grows only at the front. It
 * tracks a head and a tail cell, which every add and remove keeps current. Values are found by
 * reference identity, unlinked by patching each neighbour's links, and walked through a
 * bb_haxetypes_Enumerator7 built over the list.
 */
package com.mimetix.memomatch;

class bb_haxetypes_HaxeFastList6 {
	bb_haxetypes_HaxeFastCell7 f__head = null;
	bb_haxetypes_HaxeFastCell7 f__tail = null;
	
	public bb_haxetypes_HaxeFastList6 g_new() {
		return this;
	}

	/**
	 * Prepends a new cell whose constructor is given the old head, null and the value. The first
	 * cell added also becomes the tail, so on a one-element list head and tail are the same cell.
	 */
	public bb_haxetypes_HaxeFastCell7 m_AddFirst6(bb_aabb_AABB t_data) {
		bb_haxetypes_HaxeFastCell7 t_added = new bb_haxetypes_HaxeFastCell7().g_new3(f__head, null, t_data);
		f__head = t_added;
		if (f__tail == null) {
			f__tail = t_added;
		}
		return t_added;
	}

	/**
	 * Adds at the front, not the back, so enumeration yields items newest first.
	 */
	public int m_Add9(bb_aabb_AABB t_item) {
		m_AddFirst6(t_item);
		return 0;
	}

	public bb_haxetypes_HaxeFastCell7 m_FirstNode() {
		return f__head;
	}

	/**
	 * Compares references only, so two distinct AABB objects with equal bounds never match;
	 * returns 1 for a match and 0 otherwise.
	 */
	public int m_Equals2(Object t_lhs,Object t_rhs) {
		return t_lhs == t_rhs ? 1 : 0;
	}

	/**
	 * Head and tail are checked before the neighbours are relinked, so removing the only cell
	 * leaves both null. The cell's own links are left as they were.
	 */
	public int m_Remove14(bb_haxetypes_HaxeFastCell7 t_cell) {
		if (t_cell == f__tail) {
			f__tail = t_cell.f__pred;
		}
		if (t_cell == f__head) {
			f__head = t_cell.f_nextItem;
		}
		if (t_cell.f_nextItem != null) {
			t_cell.f_nextItem.f__pred = t_cell.f__pred;
		}
		if (t_cell.f__pred != null) {
			t_cell.f__pred.f_nextItem = t_cell.f_nextItem;
		}
		return 0;
	}

	/**
	 * Scans from the head and unlinks only the first cell holding this exact reference. Returns
	 * false when none holds it, including on an empty list.
	 */
	public boolean m_RemoveFirst6(bb_aabb_AABB t_value) {
		for (bb_haxetypes_HaxeFastCell7 t_node = f__head; t_node != null; t_node = t_node.f_nextItem) {
			if (m_Equals2(t_node.f_elt, t_value) != 0) {
				m_Remove14(t_node);
				return true;
			}
		}
		return false;
	}

	public boolean m_IsEmpty() {
		return f__head == null;
	}

	/**
	 * Returns null on an empty list, so a null result cannot tell "empty" apart from a stored null
	 * value.
	 */
	public bb_aabb_AABB m_RemoveFirst() {
		bb_aabb_AABB t_data = null;
		if (m_IsEmpty()) {
			return t_data;
		}
		t_data = f__head.f_elt;
		m_Remove14(f__head);
		return t_data;
	}

	public boolean m_Remove15(bb_aabb_AABB t_value) {
		return m_RemoveFirst6(t_value);
	}

	public bb_haxetypes_Enumerator7 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator7().g_new(this);
	}

}
