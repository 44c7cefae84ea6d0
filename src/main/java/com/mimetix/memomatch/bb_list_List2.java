/*
 * Highscore list that appends plain nodes at the end; enumeration starts at the first element and
 * skips nodes removed meanwhile.
 */
package com.mimetix.memomatch;

class bb_list_List2 extends bb_list_BaseList<bb_highscore_Highscore> {
	public bb_list_List2 g_new() {
		return this;
	}

	public bb_list_Node m_AddLast2(bb_highscore_Highscore t_data) {
		return m_Link(new bb_list_Node(), t_data);
	}

	public bb_list_Enumerator8 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator8());
	}
}
