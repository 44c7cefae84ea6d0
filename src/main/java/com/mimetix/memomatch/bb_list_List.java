/*
 * Text message list; m_AddLast links before the sentinel, which makes the node last, and the
 * enumerator tolerates removal during a walk.
 */
package com.mimetix.memomatch;

class bb_list_List extends bb_list_BaseList<bb_Textmessage_TTextMessage> {
	public bb_list_List g_new() {
		return this;
	}

	public bb_list_Node m_AddLast(bb_Textmessage_TTextMessage t_data) {
		return m_Link(new bb_list_Node(), t_data);
	}

	public bb_list_Enumerator m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator());
	}
}
