/*
 * Card list; m_AddLast9 links a Node8 at the end and returns it, so the node can be unlinked
 * later.
 */
package com.mimetix.memomatch;

class bb_list_List8 extends bb_list_BaseList<bb_card_Card> {
	public bb_list_List8 g_new() {
		return this;
	}

	public bb_list_Node8 m_AddLast9(bb_card_Card t_data) {
		return m_Link(new bb_list_Node8(), t_data);
	}

	public bb_list_Enumerator5 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator5());
	}
}
