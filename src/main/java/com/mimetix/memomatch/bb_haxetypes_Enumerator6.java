/*
 * Walks a HaxeFastList7's cells from its head along f_nextItem, returning each cell's
 * HaxeFastList6 element until the chain ends in null.
 */
package com.mimetix.memomatch;

class bb_haxetypes_Enumerator6 {
	bb_haxetypes_HaxeFastCell6 f_cell = null;

	public bb_haxetypes_Enumerator6 g_new(bb_haxetypes_HaxeFastList7 t_list) {
		f_cell = t_list.f__head;
		return this;
	}

	public boolean m_HasNext() {
		return f_cell != null;
	}

	/**
	 * Call only after m_HasNext returned true, since f_cell is dereferenced.
	 */
	public bb_haxetypes_HaxeFastList6 m_NextObject() {
		bb_haxetypes_HaxeFastList6 t_elt = f_cell.f_elt;
		f_cell = f_cell.f_nextItem;
		return t_elt;
	}
}
