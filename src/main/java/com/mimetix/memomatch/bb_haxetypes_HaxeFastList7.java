/*
 * A front-insert list of bb_haxetypes_HaxeFastList6 lists, held in bb_haxetypes_HaxeFastCell6
 * cells with head and tail references. It is enumerated through bb_haxetypes_Enumerator6.
 */
package com.mimetix.memomatch;

class bb_haxetypes_HaxeFastList7 {
	bb_haxetypes_HaxeFastCell6 f__head = null;
	bb_haxetypes_HaxeFastCell6 f__tail = null;
	
	public bb_haxetypes_HaxeFastList7 g_new() {
		return this;
	}

	/**
	 * Prepends the value; the tail is set only when the list was empty, so it stays on the first
	 * list ever added.
	 */
	public bb_haxetypes_HaxeFastCell6 m_AddFirst7(bb_haxetypes_HaxeFastList6 t_data) {
		bb_haxetypes_HaxeFastCell6 t_added = new bb_haxetypes_HaxeFastCell6().g_new3(f__head, null, t_data);
		f__head = t_added;
		if (f__tail == null) {
			f__tail = t_added;
		}
		return t_added;
	}

	public int m_Add10(bb_haxetypes_HaxeFastList6 t_item) {
		m_AddFirst7(t_item);
		return 0;
	}

	public bb_haxetypes_Enumerator6 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator6().g_new(this);
	}

}
