package com.mimetix.memomatch;

/**
 * Cell of bb_haxetypes_HaxeFastList7. g_new3 also links the neighbours to the new cell, since the
 * list itself does not.
 */
class bb_haxetypes_HaxeFastCell6 {
	bb_haxetypes_HaxeFastList6 f_elt = null;
	bb_haxetypes_HaxeFastCell6 f_nextItem = null;
	bb_haxetypes_HaxeFastCell6 f__pred = null;

	public bb_haxetypes_HaxeFastCell6 g_new3(bb_haxetypes_HaxeFastCell6 t_next, bb_haxetypes_HaxeFastCell6 t_pred, bb_haxetypes_HaxeFastList6 t_elt) {
		f_nextItem = t_next;
		f__pred = t_pred;
		f_elt = t_elt;
		if (t_next != null) {
			t_next.f__pred = this;
		}
		if (t_pred != null) {
			t_pred.f_nextItem = this;
		}
		return this;
	}
}
