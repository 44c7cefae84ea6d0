package com.mimetix.memomatch;

/**
 * This class has no members, so instances hold no state.
 */
class bb_bruteforce {
	public bb_bruteforce() {
	}
}
