package com.mimetix.memomatch;

/**
 * Growable array shared by the bb_haxetypes_HaxeArray classes; f_length is the element count.
 */
class bb_haxetypes_HaxeArrayBase<T> {
	java.util.ArrayList<T> f_items = new java.util.ArrayList<T>();
	int f_length = 0;

	public int m_Push(T t_item) {
		f_items.add(t_item);
		f_length = f_items.size();
		return 0;
	}

	/** Removes and returns the last pushed element. */
	public T m_Pop() {
		f_length -= 1;
		return f_items.remove(f_length);
	}

	/** null for an index at or past the end. */
	public T m_Get2(int t_index) {
		return t_index < f_length ? f_items.get(t_index) : null;
	}
}
