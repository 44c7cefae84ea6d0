package com.mimetix.memomatch;

import java.io.File;
import org.junit.Before;

/** Starts the game headless as the host does, and plays it with clicks, keys and the host clock. */
abstract class GameTestBase {
	@Before
	public void startGame() {
		new File(bb_app.bb_app_statefile).delete();
		gxtkApp.g_StartHeadless();
		step(3);
	}

	static void step(int n) {
		for (int i = 0; i < n; i++) gxtkApp.g_Step();
	}

	static void click(int x, int y) {
		gxtkApp.g_input.m_MouseMove(x, y);
		key(1);
	}

	static void key(int code) {
		gxtkApp.g_input.m_KeyEvent(code, true);
		step(1);
		gxtkApp.g_input.m_KeyEvent(code, false);
		step(1);
	}

	/** Moves the host clock on by ms, then runs one update. */
	static void later(int ms) {
		gxtkApp.g_AdvanceClock(ms);
		step(1);
	}

	static bb_framework_Screen screen() {
		return bb_framework.bb_framework_game.f_screen;
	}

	/** Chooses the mode on the deck panel (Play, then the right part of "Mode:"), then a deck. */
	static void play(String mode, int deckButtonX) {
		click(420, 330);
		while (!bb_.bb__gsettings.f_gamemode.equals(mode)) click(380, 370);
		click(deckButtonX, 240);
		step(15);
	}
}
