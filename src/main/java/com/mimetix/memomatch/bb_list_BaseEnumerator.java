package com.mimetix.memomatch;

/**
 * Enumerator shared by the numbered bb_list enumerators. f_node is the next node, taken before an
 * element is returned, so removing that element does not stop the walk; removed nodes are skipped.
 */
class bb_list_BaseEnumerator<T> {
	bb_list_Node f_head = null;
	bb_list_Node f_node = null;

	public boolean m_HasNext() {
		while (f_node != f_head && f_node.f_pred == null) {
			f_node = f_node.f_succ;
		}
		return f_node != f_head;
	}

	@SuppressWarnings("unchecked")
	public T m_NextObject() {
		bb_list_Node t_node = f_node;
		f_node = t_node.f_succ;
		return (T)t_node.f_data;
	}
}
