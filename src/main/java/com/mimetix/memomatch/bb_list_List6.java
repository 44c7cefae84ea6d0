/*
 * Requester list; m_AddLast7 links a plain node at the end and returns it, so it can be unlinked
 * later.
 */
package com.mimetix.memomatch;

class bb_list_List6 extends bb_list_BaseList<bb_vsgui_Requester> {
	public bb_list_List6 g_new() {
		return this;
	}

	public bb_list_Node m_AddLast7(bb_vsgui_Requester t_data) {
		return m_Link(new bb_list_Node(), t_data);
	}

	public bb_list_Enumerator3 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator3());
	}
}
