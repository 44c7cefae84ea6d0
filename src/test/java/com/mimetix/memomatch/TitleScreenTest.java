package com.mimetix.memomatch;

import static org.junit.Assert.*;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class TitleScreenTest extends GameTestBase {
	static bb__TitleScreen ts() {
		return bb_.bb__titleScreen;
	}

	static bb_vsgui_Choicebutton2 choice(bb_vsgui_Panel p, String name) {
		return (bb_vsgui_Choicebutton2)p.m_GetButtonByName(name);
	}

	static bb_Textmessage_TTextMessage onlyMessage() {
		assertEquals(1, bb_Textmessage_TTextMessage.g_GetActives());
		bb_list_Enumerator e = bb_Textmessage_TTextMessage.g_msglist.m_ObjectEnumerator();
		bb_Textmessage_TTextMessage m = e.m_NextObject();
		while (!m.m_Alive()) m = e.m_NextObject();
		assertEquals("", m.f_text);
		return m;
	}

	static void assertMainMenu() {
		assertEquals(0, ts().mainMenuPanel.f_hidden);
		assertEquals(1, ts().deckPanel.f_hidden);
		assertEquals(1, ts().helpPanel.f_hidden);
	}

	/** Title screen with the main menu; title animations ride on invisible messages, one after another. */
	@Test
	public void startShowsMainMenuAndTitleAnimations() {
		assertSame(ts(), screen());
		assertMainMenu();
		for (String n : new String[] {"Playbutton", "Highscorebutton", "Helpbutton", "Playersbutton"})
			assertEquals(n, 0, ts().mainMenuPanel.m_GetButtonByName(n).f_hidden);
		bb_framework_ImageBank images = bb_framework.bb_framework_game.f_images;
		assertSame(images.m_Find("ts_animalien1"), onlyMessage().f_anim.f_image);
		later(9000);
		step(1);
		assertSame(images.m_Find("ts_animemoticon1"), onlyMessage().f_anim.f_image);
		assertEquals(1, bb_Textmessage_TTextMessage.g_msglist.m_Count());
	}

	/** Escape on the deck panel returns to the main menu; Escape on the main menu quits with "". */
	@Test
	public void escapeQuitsOnlyFromMainMenu() {
		click(370, 350);
		key(27);
		assertMainMenu();
		bb_std_lang.AppError e = assertThrows(bb_std_lang.AppError.class, () -> key(27));
		assertEquals("", e.getMessage());
	}

	/** The right part of "Players:" counts up 1..4 and wraps, the left 75 px counts down. */
	@Test
	public void playersChoiceCyclesBothWays() {
		for (int p : new int[] {2, 3, 4, 1}) {
			click(530, 250);
			assertEquals(p, bb_.bb__gsettings.f_players);
		}
		click(330, 250);
		assertEquals(4, bb_.bb__gsettings.f_players);
		assertEquals("4", choice(ts().mainMenuPanel, "Playersbutton").m_GetChoice());
	}

	/** Help shows every line of Help.txt; Ok and Escape return to the main menu. */
	@Test
	public void helpShowsHelpTextAndReturns() throws Exception {
		click(730, 110);
		assertEquals(1, ts().mainMenuPanel.f_hidden);
		assertEquals(0, ts().helpPanel.f_hidden);
		assertArrayEquals(Files.readAllLines(Path.of("src/main/resources/Help.txt")).toArray(), ts().helpText);
		click(120, 410);
		assertMainMenu();
		click(730, 110);
		key(27);
		assertMainMenu();
	}

	/** Play opens the deck panel; modes by player count, difficulty choice; back and Escape return. */
	@Test
	public void deckPanelOffersModesByPlayersAndReturns() {
		click(374, 352);
		assertEquals(1, ts().mainMenuPanel.f_hidden);
		assertEquals(0, ts().deckPanel.f_hidden);
		assertEquals("Standard", bb_.bb__gsettings.f_gamemode);
		assertArrayEquals(new String[] {"Standard", "Stack", "Waves", "Chute"}, choice(ts().deckPanel, "Gamemodebutton").f_choices);
		for (String m : new String[] {"Stack", "Waves", "Chute", "Standard", "Stack", "Waves"}) {
			click(380, 370);
			assertEquals(m, bb_.bb__gsettings.f_gamemode);
		}
		for (String d : new String[] {"Medium", "Hard", "Easy"}) {
			click(620, 370);
			assertEquals(d, bb_.bb__gsettings.f_difficulty);
		}
		click(30, 30);
		assertMainMenu();
		click(530, 250);
		click(320, 330);
		bb_vsgui_Choicebutton2 mode = choice(ts().deckPanel, "Gamemodebutton");
		assertArrayEquals(new String[] {"Standard", "Stack"}, mode.f_choices);
		assertEquals(mode.m_GetChoice(), bb_.bb__gsettings.f_gamemode);
		click(380, 370);
		click(380, 370);
		assertEquals("Standard", bb_.bb__gsettings.f_gamemode);
		key(27);
		assertMainMenu();
	}

	/** Under the trial, Medium and Hard disable Play and set "Full version only"; Easy enables it. */
	@Test
	public void trialAllowsOnlyEasy() {
		bb_vsgui_Button play = ts().mainMenuPanel.m_GetButtonByName("Playbutton");
		click(320, 330);
		for (String d : new String[] {"Medium", "Hard", "Easy", "Medium"}) {
			click(620, 370);
			step(1);
			assertEquals(d, bb_.bb__gsettings.f_difficulty);
			assertEquals(d.equals("Easy"), play.f_active);
			assertEquals(!d.equals("Easy"), ts().fullOnly);
		}
		key(27);
		click(320, 330);
		assertEquals(1, ts().deckPanel.f_hidden);
	}
}
