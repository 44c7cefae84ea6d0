/*
 * Walks a snapshot of a body list taken when the enumerator is made.
 */
package com.mimetix.memomatch;

class bb_haxetypes_Enumerator2 extends bb_haxetypes_HaxeFastListBase.Enumerator<bb_body_Body> {
	bb_haxetypes_Enumerator2(bb_haxetypes_HaxeFastList3 t_list) {
		super(t_list);
	}
}
