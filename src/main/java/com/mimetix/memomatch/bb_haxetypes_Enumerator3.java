/*
 * Walks a snapshot of an arbiter list taken when the enumerator is made.
 */
package com.mimetix.memomatch;

class bb_haxetypes_Enumerator3 extends bb_haxetypes_HaxeFastListBase.Enumerator<bb_arbiter_Arbiter> {
	bb_haxetypes_Enumerator3(bb_haxetypes_HaxeFastList4 t_list) {
		super(t_list);
	}
}
