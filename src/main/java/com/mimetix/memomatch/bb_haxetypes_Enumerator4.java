/*
 * Walks a snapshot of a joint list taken when the enumerator is made.
 */
package com.mimetix.memomatch;

class bb_haxetypes_Enumerator4 extends bb_haxetypes_HaxeFastListBase.Enumerator<bb_joint_Joint> {
	bb_haxetypes_Enumerator4(bb_haxetypes_HaxeFastList5 t_list) {
		super(t_list);
	}
}
