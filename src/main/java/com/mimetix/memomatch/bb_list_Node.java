package com.mimetix.memomatch;

/**
 * A node of a bb_list list. A removed node keeps f_succ, so an enumerator standing on it still
 * moves on; f_pred is null once removed, which makes a second m_Remove2 (e.g. after the list was
 * cleared) do nothing.
 */
class bb_list_Node {
	bb_list_Node f_succ = null;
	bb_list_Node f_pred = null;
	Object f_data = null;

	public int m_Remove2() {
		if (f_pred != null) {
			f_pred.f_succ = f_succ;
			f_succ.f_pred = f_pred;
			f_pred = null;
		}
		return 0;
	}
}
