/*
 * Counts rendered frames; once a second or more has passed since the last reset, that count
 * becomes g_totalFPS.
 */
package com.mimetix.memomatch;

class bb_framework_FPSCounter {
	/** Frames rendered in the last full second. */
	static int g_totalFPS = 0;
	static int g_count = 0;
	static int g_startTime = 0;

	static void g_Update() {
		g_count += 1;
		int t_now = bb_app.bb_app_Millisecs();
		if (t_now - g_startTime >= 1000) {
			g_totalFPS = g_count;
			g_count = 0;
			g_startTime = t_now;
		}
	}
}
