/*
 * List of ints boxed as Integer; m_Contains2 compares by value through equals, not by identity.
 */
package com.mimetix.memomatch;

class bb_list_IntList extends bb_list_BaseList<Integer> {
	public bb_list_IntList g_new() {
		return this;
	}

	public bb_list_Node m_AddLast15(int t_data) {
		return m_Link(new bb_list_Node(), t_data);
	}

	public boolean m_Contains2(int t_value) {
		return m_Has(t_value);
	}
}
