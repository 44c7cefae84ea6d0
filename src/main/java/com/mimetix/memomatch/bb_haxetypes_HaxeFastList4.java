/*
 * Arbiter list used by the world; m_Add5 and m_Remove12 pass straight to the base class, which
 * compares by identity.
 */
package com.mimetix.memomatch;

class bb_haxetypes_HaxeFastList4 extends bb_haxetypes_HaxeFastListBase<bb_arbiter_Arbiter> {
	public bb_haxetypes_HaxeFastList4 g_new() {
		return this;
	}

	public int m_Add5(bb_arbiter_Arbiter t_a) {
		return m_Add(t_a);
	}

	/**
	 * Returns false when the arbiter was not in the list.
	 */
	public boolean m_Remove12(bb_arbiter_Arbiter t_a) {
		return m_Remove(t_a);
	}

	public bb_haxetypes_Enumerator3 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator3(this);
	}
}
