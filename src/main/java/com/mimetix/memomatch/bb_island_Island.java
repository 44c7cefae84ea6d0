package com.mimetix.memomatch;

/**
 * Non-static bodies connected through arbiters; rebuilt by the world each update.
 */
class bb_island_Island {
	boolean f_sleeping = true;
	java.util.ArrayList<bb_body_Body> f_bodies = new java.util.ArrayList<bb_body_Body>();
}
