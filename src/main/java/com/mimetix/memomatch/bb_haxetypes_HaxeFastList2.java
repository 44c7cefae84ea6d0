package com.mimetix.memomatch;

class bb_haxetypes_HaxeFastList2 extends bb_haxetypes_HaxeFastListBase<bb_shape_Shape> {
	public bb_haxetypes_HaxeFastList2 g_new() {
		return this;
	}

	public int m_Add3(bb_shape_Shape t_s) {
		return m_Add(t_s);
	}

	public boolean m_Remove8(bb_shape_Shape t_s) {
		return m_Remove(t_s);
	}

	/**
	 * First of a chain of cells over the current elements, in list order; null when empty.
	 */
	public bb_haxetypes_HaxeFastCell2 m_FirstNode() {
		bb_haxetypes_HaxeFastCell2 t_first = null;
		for (int t_i = f_items.size() - 1; t_i >= 0; t_i--) {
			bb_haxetypes_HaxeFastCell2 t_c = new bb_haxetypes_HaxeFastCell2();
			t_c.f_elt = f_items.get(t_i);
			t_c.f_nextItem = t_first;
			t_first = t_c;
		}
		return t_first;
	}

	public bb_haxetypes_Enumerator m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator(this);
	}
}
