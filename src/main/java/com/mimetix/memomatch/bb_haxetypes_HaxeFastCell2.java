/*
 * Singly linked cell holding a shape; m_FirstNode builds chains of these.
 */
package com.mimetix.memomatch;

class bb_haxetypes_HaxeFastCell2 {
	bb_shape_Shape f_elt = null;
	bb_haxetypes_HaxeFastCell2 f_nextItem = null;
}
