package com.mimetix.memomatch;

// Stand-in for the framework's native helper: only the key flush the screens use.
class diddy {
	/** Forgets every key hit of this update and the pending ones, and all held keys. */
	static void flushKeys() {
		bb_input.bb_input_device.m_FlushKeys();
	}
}
