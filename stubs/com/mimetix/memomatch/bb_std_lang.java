package com.mimetix.memomatch;

import java.util.Arrays;
import java.util.regex.Pattern;

// Stand-in for the engine's language runtime: errors and the string/array helpers the translated code calls.
class bb_std_lang {
	static final float D2R = (float)(Math.PI / 180.0);
	static final float R2D = (float)(180.0 / Math.PI);

	/** Raised by error(); an empty message is the game's normal quit. */
	public static class AppError extends RuntimeException {
		public AppError(String msg) {
			super(msg);
		}
	}

	static void error(String msg) {
		throw new AppError(msg);
	}

	/** Literal separator; empty fields are kept, a trailing one too. */
	static String[] split(String s, String sep) {
		return s.split(Pattern.quote(sep), -1);
	}

	/** Substring with clamping; a negative index counts from the end. */
	static String slice(String s, int from, int to) {
		int n = s.length();
		from = Math.max(0, Math.min(n, from < 0 ? from + n : from));
		to = Math.max(0, Math.min(n, to < 0 ? to + n : to));
		return from >= to ? "" : s.substring(from, to);
	}

	static String replace(String s, String find, String with) {
		return s.replace(find, with);
	}

	static int arrayLength(String[] a) {
		return a.length;
	}

	static int arrayLength(float[] a) {
		return a.length;
	}

	static String[] stringArray(int n) {
		String[] a = new String[n];
		Arrays.fill(a, "");
		return a;
	}
}
