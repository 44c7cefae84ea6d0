/*
 * Growable array of StringObject boxes; m_Push2 appends at the end and always returns 0.
 */
package com.mimetix.memomatch;

class bb_haxetypes_HaxeArray2 extends bb_haxetypes_HaxeArrayBase<bb_boxes_StringObject> {
	public bb_haxetypes_HaxeArray2 g_new() {
		return this;
	}

	public int m_Push2(bb_boxes_StringObject t_item) {
		return m_Push(t_item);
	}
}
