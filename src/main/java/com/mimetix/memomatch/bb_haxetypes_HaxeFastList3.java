/*
 * Body list; adding and removing come from the base class, and enumeration walks a snapshot.
 */
package com.mimetix.memomatch;

/**
 * The world's bodies.
 */
class bb_haxetypes_HaxeFastList3 extends bb_haxetypes_HaxeFastListBase<bb_body_Body> {
	public bb_haxetypes_HaxeFastList3 g_new() {
		return this;
	}

	public bb_haxetypes_Enumerator2 m_ObjectEnumerator() {
		return new bb_haxetypes_Enumerator2(this);
	}
}
