/*
 * Button list; m_AddLast6 links a Node5 at the end and returns it, so the node can be unlinked
 * later.
 */
package com.mimetix.memomatch;

class bb_list_List5 extends bb_list_BaseList<bb_vsgui_Button> {
	public bb_list_List5 g_new() {
		return this;
	}

	public bb_list_Node5 m_AddLast6(bb_vsgui_Button t_data) {
		return m_Link(new bb_list_Node5(), t_data);
	}

	public bb_list_Enumerator2 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator2());
	}
}
