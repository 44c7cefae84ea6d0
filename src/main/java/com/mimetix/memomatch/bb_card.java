/*
 * Empty class holding only a public no-argument constructor.
 */
package com.mimetix.memomatch;

class bb_card {
	public bb_card() {
	}
}
