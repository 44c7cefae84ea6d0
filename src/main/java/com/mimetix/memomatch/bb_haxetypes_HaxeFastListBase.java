package com.mimetix.memomatch;

/**
 * List shared by the physics lists (shapes, bodies, arbiters, joints); elements are compared by
 * identity. An enumerator walks a copy taken when it is made, so the list may change meanwhile.
 */
class bb_haxetypes_HaxeFastListBase<T> {
	java.util.ArrayList<T> f_items = new java.util.ArrayList<T>();

	public int m_Add(T t_item) {
		f_items.add(t_item);
		return 0;
	}

	public boolean m_Remove(T t_item) {
		return f_items.remove(t_item);
	}

	static class Enumerator<T> {
		Object[] f_items;
		int f_pos = 0;

		Enumerator(bb_haxetypes_HaxeFastListBase<T> t_list) {
			f_items = t_list.f_items.toArray();
		}

		public boolean m_HasNext() {
			return f_pos < f_items.length;
		}

		@SuppressWarnings("unchecked")
		public T m_NextObject() {
			return (T)f_items[f_pos++];
		}
	}
}
