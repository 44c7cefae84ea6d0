/*
 * String list whose m_Contains compares by value through equals; m_ToArray copies the strings in
 * list order.
 */
package com.mimetix.memomatch;

class bb_list_StringList extends bb_list_BaseList<String> {
	public bb_list_StringList g_new() {
		return this;
	}

	public bb_list_Node m_AddLast12(String t_data) {
		return m_Link(new bb_list_Node(), t_data);
	}

	public bb_list_Enumerator7 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator7());
	}

	public boolean m_Contains(String t_value) {
		return m_Has(t_value);
	}

	public String[] m_ToArray() {
		// Counting first sizes the array exactly; the copy loop then walks the same chain from the
		// sentinel.
		String[] t_arr = new String[m_Count()];
		int t_i = 0;
		for (bb_list_Node t_node = f_head.f_succ; t_node != f_head; t_node = t_node.f_succ) {
			t_arr[t_i++] = (String)t_node.f_data;
		}
		return t_arr;
	}
}
