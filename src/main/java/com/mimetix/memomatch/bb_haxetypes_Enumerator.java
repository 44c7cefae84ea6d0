/*
 * Walks a snapshot of a shape list taken when the enumerator is made.
 */
package com.mimetix.memomatch;

class bb_haxetypes_Enumerator extends bb_haxetypes_HaxeFastListBase.Enumerator<bb_shape_Shape> {
	bb_haxetypes_Enumerator(bb_haxetypes_HaxeFastList2 t_list) {
		super(t_list);
	}
}
