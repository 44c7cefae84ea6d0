/*
 * Transporter list; m_AddLast14 links a Node13 at the end and returns it, so the caller can later
 * unlink it with m_Remove2.
 */
package com.mimetix.memomatch;

class bb_list_List13 extends bb_list_BaseList<bb_Gamescreentransporter_Transporter> {
	public bb_list_List13 g_new() {
		return this;
	}

	public bb_list_Node13 m_AddLast14(bb_Gamescreentransporter_Transporter t_data) {
		return m_Link(new bb_list_Node13(), t_data);
	}

	public bb_list_Enumerator12 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator12());
	}
}
