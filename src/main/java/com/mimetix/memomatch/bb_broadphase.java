package com.mimetix.memomatch;

/**
 * This class has no members, so instances hold no state.
 */
class bb_broadphase {
	public bb_broadphase() {
	}
}
