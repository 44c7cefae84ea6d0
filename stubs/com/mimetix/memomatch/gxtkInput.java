package com.mimetix.memomatch;

import java.util.ArrayDeque;
import java.util.Arrays;

// Stand-in for the engine's input device: key, mouse and typed-character state fed by the host
// window (or a test) and latched once per update. Left mouse button = key 1 = touch key 384.
class gxtkInput {
	static final int KEYS = 512;
	final int[] f_pending = new int[KEYS], f_hits = new int[KEYS];
	final boolean[] f_down = new boolean[KEYS];
	final ArrayDeque<Integer> f_pendingChars = new ArrayDeque<>(), f_chars = new ArrayDeque<>();
	float f_mouseX, f_mouseY;

	void m_KeyEvent(int key, boolean down) {
		if (down && !f_down[key]) f_pending[key]++;
		f_down[key] = down;
		if (key == 1) m_KeyEvent(384, down);
	}

	void m_CharEvent(int chr) {
		f_pendingChars.add(chr);
	}

	void m_MouseMove(float x, float y) {
		f_mouseX = x;
		f_mouseY = y;
	}

	/** The presses and characters since the previous update become this update's. */
	void m_BeginUpdate() {
		System.arraycopy(f_pending, 0, f_hits, 0, KEYS);
		Arrays.fill(f_pending, 0);
		f_chars.clear();
		f_chars.addAll(f_pendingChars);
		f_pendingChars.clear();
	}

	void m_FlushKeys() {
		Arrays.fill(f_pending, 0);
		Arrays.fill(f_hits, 0);
		Arrays.fill(f_down, false);
		f_chars.clear();
		f_pendingChars.clear();
	}

	public float MouseX() {
		return f_mouseX;
	}

	public float MouseY() {
		return f_mouseY;
	}

	/** Touch 0 is the mouse. */
	public float TouchX(int index) {
		return f_mouseX;
	}

	public float TouchY(int index) {
		return f_mouseY;
	}

	public int KeyHit(int key) {
		return f_hits[key];
	}

	public int KeyDown(int key) {
		return f_down[key] ? 1 : 0;
	}

	/** Next typed character of this update, 0 when none. */
	public int GetChar() {
		Integer c = f_chars.poll();
		return c == null ? 0 : c;
	}
}
