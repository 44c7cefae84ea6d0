package com.mimetix.memomatch;

/**
 * Index enumerator over a bb_collections_ArrayBase. m_Remove2 removes the element last returned
 * and steps back, so the next one is not skipped.
 */
class bb_collections_ArrayEnumerator<T> {
	bb_collections_ArrayBase<T> f_list = null;
	int f_index = 0;

	public boolean m_HasNext() {
		return f_index < f_list.f_items.size();
	}

	public T m_NextObject() {
		return f_list.f_items.get(f_index++);
	}

	public int m_Remove2() {
		f_index -= 1;
		f_list.f_items.remove(f_index);
		return 0;
	}
}
