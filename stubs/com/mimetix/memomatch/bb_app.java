/*
 * Gives the clock, text resources and saved state; state is one file whose path the
 * memomatch.statefile property can set.
 */
package com.mimetix.memomatch;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

// Stand-in for the engine's app module: clock, classpath text resources, the saved state file, update rate.
class bb_app {
	static String bb_app_statefile = System.getProperty("memomatch.statefile",
			System.getProperty("user.home") + "/.memomatch/state.txt");

	static int bb_app_Millisecs() {
		return gxtkApp.g_Millisecs();
	}

	/** Classpath resource as UTF-8 text; "" when missing or unreadable. */
	static String bb_app_LoadString(String path) {
		try (InputStream in = bb_app.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return "";
		}
	}

	static String bb_app_LoadState() {
		try {
			return Files.readString(Path.of(bb_app_statefile));
		} catch (IOException e) {
			return "";
		}
	}

	static int bb_app_SaveState(String state) {
		try {
			Path p = Path.of(bb_app_statefile).toAbsolutePath();
			Files.createDirectories(p.getParent());
			Files.writeString(p, state);
			return 0;
		} catch (IOException e) {
			System.err.println("SaveState failed: " + e);
			return -1;
		}
	}

	static int bb_app_SetUpdateRate(int hz) {
		gxtkApp.g_SetUpdateRate(hz);
		return 0;
	}
}
