package com.mimetix.memomatch;

import static org.junit.Assert.*;
import org.junit.Test;

public class HighscoreTest extends GameTestBase {
	static bb_highscore_HighscoreManager manager() {
		return bb_.bb__hscreen.f_manager;
	}

	static String table(String category) {
		return manager().m_GetHighscore(category).m_ToString();
	}

	/** Plays a one-player Standard game to its end: one pair matched by clicks (4 points), the rest removed with R. */
	static void finishStandardGame() {
		play("Standard", 160);
		bb_gamescreen_GameScreen gs = (bb_gamescreen_GameScreen)screen();
		bb_card_Card a = gs.f_activedeck.f_cardlist.m_Get2(0);
		for (bb_collections_IEnumerator2 e = gs.f_activedeck.f_cardlist.m_ObjectEnumerator(); e.m_HasNext();) {
			bb_card_Card c = e.m_NextObject();
			if (c.f_number == a.f_number) click((int)c.f_body.f_x, (int)c.f_body.f_y);
		}
		later(600);
		assertEquals(4, gs.f_activeplayer.f_points);
		while (gs.f_levelnr < 5 || gs.f_activedeck.m_GetActiveCards() > 0) key(82);
		key(82); // R on the cleared deck removes nothing
		click(400, 240);
		step(201);
		assertSame(bb_.bb__hscreen, screen());
		assertEquals(0, bb_.bb__hscreen.f_State);
	}

	/** Ok with an empty name adds nothing; a name typed on the on-screen keyboard is added to Standard and saved. */
	@Test
	public void enterHighscoreAfterStandardGame() {
		finishStandardGame();
		click(100, 400);
		step(31);
		assertSame(bb_.bb__titleScreen, screen());
		assertEquals("", table("Standard"));
		finishStandardGame();
		click(220, 100);
		click(100, 100);
		click(160, 220);
		click(100, 400);
		step(31);
		assertSame(bb_.bb__titleScreen, screen());
		assertEquals("4,CAT,", table("Standard"));
		assertTrue(bb_app.bb_app_LoadState().contains("Standard:4,CAT,/"));
	}

	/** Highscores shows the four tables; Ok and Escape return to the title; saved scores are loaded after a restart. */
	@Test
	public void viewHighscoresAndReloadAfterRestart() {
		click(730, 40);
		step(2);
		assertSame(bb_.bb__hscreen, screen());
		assertEquals(1, bb_.bb__hscreen.f_State);
		assertEquals(0, bb_.bb__titleScreen.highScorePanel.f_hidden);
		manager().m_AddEntry("Waves", "ANN", 70);
		manager().m_AddEntry("Chute", "BOB", 30);
		step(1);
		click(100, 400);
		step(31);
		assertSame(bb_.bb__titleScreen, screen());
		click(730, 40);
		step(2);
		key(27);
		step(31);
		assertSame(bb_.bb__titleScreen, screen());
		gxtkApp.g_StartHeadless();
		step(3);
		assertEquals("70,ANN,", table("Waves"));
		assertEquals("30,BOB,", table("Chute"));
		assertEquals("", table("Stack") + table("Standard"));
	}

	/** Rules: highest first, top ten kept, worth-an-entry, and the saved state string loads back the same tables. */
	@Test
	public void sortTrimWorthAndStateRoundTrip() {
		assertEquals(1, manager().m_WorthAnEntry("Stack", 1));
		assertEquals(0, manager().m_WorthAnEntry("Stack", 0));
		for (int p : new int[] {50, 90, 40, 100, 60, 70, 45, 80, 55, 65, 42, 95})
			manager().m_AddEntry("Stack", "P" + p, p);
		assertEquals("100,P100,95,P95,90,P90,80,P80,70,P70,65,P65,60,P60,55,P55,50,P50,45,P45,", table("Stack"));
		assertEquals(0, manager().m_WorthAnEntry("Stack", 45));
		assertEquals(1, manager().m_WorthAnEntry("Stack", 46));
		manager().m_AddEntry("Waves", "ZED", 7);
		bb_app.bb_app_SaveState(manager().m_ToString());
		bb_highscore_HighscoreManager loaded = new bb_highscore_HighscoreManager().g_new();
		loaded.m_FromString(bb_app.bb_app_LoadState());
		for (String c : new String[] {"Waves", "Stack", "Standard", "Chute"})
			assertEquals(c, table(c), loaded.m_GetHighscore(c).m_ToString());
	}
}
