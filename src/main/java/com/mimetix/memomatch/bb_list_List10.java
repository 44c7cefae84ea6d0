/*
 * Deck list that appends into Node9 nodes and offers no enumerator.
 */
package com.mimetix.memomatch;

class bb_list_List10 extends bb_list_BaseList<bb_deck_Deck> {
	public bb_list_List10 g_new() {
		return this;
	}

	public bb_list_Node9 m_AddLast11(bb_deck_Deck t_data) {
		return m_Link(new bb_list_Node9(), t_data);
	}
}
