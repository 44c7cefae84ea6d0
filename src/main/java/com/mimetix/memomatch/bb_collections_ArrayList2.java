/*
 * Card list with the animation list's append, identity removal and fresh enumerators, plus index
 * access.
 */
package com.mimetix.memomatch;

class bb_collections_ArrayList2 extends bb_collections_ArrayBase<bb_card_Card> {
	public bb_collections_ArrayList2 g_new() {
		return this;
	}

	public int m_AddLast9(bb_card_Card t_item) {
		f_items.add(t_item);
		return 0;
	}

	/** 0-based; null past the end (e.g. key R on a cleared deck). */
	public bb_card_Card m_Get2(int t_index) {
		// An index past the end gives null instead of throwing, but a negative index still throws.
		return t_index < f_items.size() ? f_items.get(t_index) : null;
	}

	public int m_Remove13(bb_card_Card t_item) {
		return m_Drop(t_item);
	}

	public bb_collections_IEnumerator2 m_ObjectEnumerator() {
		return m_Enum(new bb_collections_IEnumerator2());
	}

	public bb_collections_IEnumerator2 m_Enumerator() {
		return m_Enum(new bb_collections_IEnumerator2());
	}
}
