/*
 * Growable array of vectors, used for polygon vertex lists; m_Push3 appends at the end.
 */
package com.mimetix.memomatch;

class bb_haxetypes_HaxeArray3 extends bb_haxetypes_HaxeArrayBase<bb_vector_Vector> {
	public bb_haxetypes_HaxeArray3 g_new() {
		return this;
	}

	public int m_Push3(bb_vector_Vector t_item) {
		return m_Push(t_item);
	}
}
