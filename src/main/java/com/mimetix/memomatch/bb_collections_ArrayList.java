/*
 * Animation list behind bb_animation_Animation.g_list: appends at the end, removes the first entry
 * that is the same object, and enumerates from index 0.
 */
package com.mimetix.memomatch;

class bb_collections_ArrayList extends bb_collections_ArrayBase<bb_animation_Animation> {
	public bb_collections_ArrayList g_new() {
		return this;
	}

	public int m_Add(bb_animation_Animation t_item) {
		f_items.add(t_item);
		return 0;
	}

	public int m_Remove(bb_animation_Animation t_item) {
		return m_Drop(t_item);
	}

	public bb_collections_IEnumerator m_ObjectEnumerator() {
		return m_Enum(new bb_collections_IEnumerator());
	}

	/**
	 * Same as m_ObjectEnumerator; g_UpdateAll uses this one so it can call m_Remove2.
	 */
	public bb_collections_IEnumerator m_Enumerator() {
		return m_Enum(new bb_collections_IEnumerator());
	}
}
