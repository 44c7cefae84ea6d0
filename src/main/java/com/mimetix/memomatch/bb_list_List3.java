/*
 * Score list worked from both ends: it adds at the front or back, reads the first or last score,
 * and removes either end.
 */
package com.mimetix.memomatch;

class bb_list_List3 extends bb_list_BaseList<bb_highscore_Score> {
	public bb_list_List3 g_new() {
		return this;
	}

	public bb_list_Node m_AddLast3(bb_highscore_Score t_data) {
		return m_Link(new bb_list_Node(), t_data);
	}

	public bb_list_Enumerator9 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator9());
	}

	public bb_list_Node m_AddFirst(bb_highscore_Score t_data) {
		// Linking in front of the current first node puts the new node right after the sentinel,
		// so it becomes first.
		return m_Link(new bb_list_Node(), t_data, f_head.f_succ);
	}

	public bb_highscore_Score m_First() {
		return (bb_highscore_Score)f_head.f_succ.f_data;
	}

	public bb_highscore_Score m_Last() {
		return (bb_highscore_Score)f_head.f_pred.f_data;
	}

	/** Callers only call this on a non-empty list. */
	public int m_RemoveFirst() {
		return f_head.f_succ.m_Remove2();
	}

	public int m_RemoveLast() {
		return f_head.f_pred.m_Remove2();
	}
}
