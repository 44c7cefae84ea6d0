package com.mimetix.memomatch;

/**
 * Doubly linked list shared by the numbered bb_list lists: a circular chain around the sentinel
 * f_head, whose f_data is null (so m_First/m_Last give null on an empty list).
 */
class bb_list_BaseList<T> {
	bb_list_Node f_head = new bb_list_Node();

	bb_list_BaseList() {
		f_head.f_succ = f_head;
		f_head.f_pred = f_head;
	}

	/** Links t_node holding t_data in front of t_succ and returns it. */
	<N extends bb_list_Node> N m_Link(N t_node, Object t_data, bb_list_Node t_succ) {
		t_node.f_data = t_data;
		t_node.f_succ = t_succ;
		t_node.f_pred = t_succ.f_pred;
		t_succ.f_pred.f_succ = t_node;
		t_succ.f_pred = t_node;
		return t_node;
	}

	<N extends bb_list_Node> N m_Link(N t_node, Object t_data) {
		return m_Link(t_node, t_data, f_head);
	}

	/** A fresh enumerator starting at the first element. */
	<E extends bb_list_BaseEnumerator<T>> E m_Enum(E t_enum) {
		t_enum.f_head = f_head;
		t_enum.f_node = f_head.f_succ;
		return t_enum;
	}

	public int m_Clear() {
		for (bb_list_Node t_node = f_head.f_succ; t_node != f_head; t_node = t_node.f_succ) {
			t_node.f_pred = null;
		}
		f_head.f_succ = f_head;
		f_head.f_pred = f_head;
		return 0;
	}

	public int m_Count() {
		int t_n = 0;
		for (bb_list_Node t_node = f_head.f_succ; t_node != f_head; t_node = t_node.f_succ) {
			t_n += 1;
		}
		return t_n;
	}

	/** Removes every occurrence of this very object. */
	public int m_Remove(T t_data) {
		for (bb_list_Node t_node = f_head.f_succ; t_node != f_head; t_node = t_node.f_succ) {
			if (t_node.f_data == t_data) {
				t_node.m_Remove2();
			}
		}
		return 0;
	}

	/** Value comparison (equals). */
	boolean m_Has(Object t_data) {
		for (bb_list_Node t_node = f_head.f_succ; t_node != f_head; t_node = t_node.f_succ) {
			if (t_data.equals(t_node.f_data)) {
				return true;
			}
		}
		return false;
	}
}
