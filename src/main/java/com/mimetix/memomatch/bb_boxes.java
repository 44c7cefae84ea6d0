package com.mimetix.memomatch;

/**
 * This class has no members, so instances hold no state.
 */
class bb_boxes {
	public bb_boxes() {
	}
}
