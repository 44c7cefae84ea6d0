/*
 * Walks a HaxeFastList6's cells from f__head along f_nextItem, returning each AABB until the chain
 * ends in null.
 */
package com.mimetix.memomatch;

class bb_haxetypes_Enumerator7 {
	bb_haxetypes_HaxeFastCell7 f_cell = null;

	public bb_haxetypes_Enumerator7 g_new(bb_haxetypes_HaxeFastList6 t_list) {
		f_cell = t_list.f__head;
		return this;
	}

	public boolean m_HasNext() {
		return f_cell != null;
	}

	public bb_aabb_AABB m_NextObject() {
		bb_aabb_AABB t_elt = f_cell.f_elt;
		f_cell = f_cell.f_nextItem;
		return t_elt;
	}
}
