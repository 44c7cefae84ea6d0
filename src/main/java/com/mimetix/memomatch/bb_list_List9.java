/*
 * Player list; m_AddLast10 links a Node10 at the end and returns it, so the node can be unlinked
 * later.
 */
package com.mimetix.memomatch;

class bb_list_List9 extends bb_list_BaseList<bb_player_Player> {
	public bb_list_List9 g_new() {
		return this;
	}

	public bb_list_Node10 m_AddLast10(bb_player_Player t_data) {
		return m_Link(new bb_list_Node10(), t_data);
	}

	public bb_list_Enumerator6 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator6());
	}
}
