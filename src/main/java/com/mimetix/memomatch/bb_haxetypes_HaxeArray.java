/*
 * Growable array of FloatObject boxes; g_new only returns this.
 */
package com.mimetix.memomatch;

class bb_haxetypes_HaxeArray extends bb_haxetypes_HaxeArrayBase<bb_boxes_FloatObject> {
	public bb_haxetypes_HaxeArray g_new() {
		return this;
	}
}
