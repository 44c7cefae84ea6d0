package com.mimetix.memomatch;

/**
 * Array list shared by bb_collections_ArrayList and ArrayList2.
 */
class bb_collections_ArrayBase<T> {
	java.util.ArrayList<T> f_items = new java.util.ArrayList<T>();

	public int m_Clear() {
		f_items.clear();
		return 0;
	}

	public int m_Size() {
		return f_items.size();
	}

	/** Removes this very object (identity), if present. */
	int m_Drop(T t_item) {
		for (int t_i = 0; t_i < f_items.size(); t_i++) {
			if (f_items.get(t_i) == t_item) {
				f_items.remove(t_i);
				break;
			}
		}
		return 0;
	}

	/** A fresh enumerator starting at index 0. */
	<E extends bb_collections_ArrayEnumerator<T>> E m_Enum(E t_enum) {
		t_enum.f_list = this;
		return t_enum;
	}
}
