/*
 * Joint list with no add method of its own; its enumerator walks a snapshot.
 */
package com.mimetix.memomatch;

/**
 * The world's joints (nothing adds any).
 */
class bb_haxetypes_HaxeFastList5 extends bb_haxetypes_HaxeFastListBase<bb_joint_Joint> {
	public bb_haxetypes_HaxeFastList5 g_new() {
		return this;
	}

	public bb_haxetypes_Enumerator4 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator4(this);
	}
}
