/*
 * Panel list; m_AddLast5 links a Node4 at the end and returns it, so the node can be unlinked
 * later.
 */
package com.mimetix.memomatch;

class bb_list_List4 extends bb_list_BaseList<bb_vsgui_Panel> {
	public bb_list_List4 g_new() {
		return this;
	}

	public bb_list_Node4 m_AddLast5(bb_vsgui_Panel t_data) {
		return m_Link(new bb_list_Node4(), t_data);
	}

	public bb_list_Enumerator10 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator10());
	}
}
