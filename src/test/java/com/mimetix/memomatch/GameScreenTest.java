/*
 * Plays the game screen through the base class's clicks, keys and clock, then checks the cards,
 * players and messages that the screen exposes. Helpers turn a card's body position into a click
 * and find a second card with the same or a different number. A turn is two opens followed by the
 * pair show time, and it returns the active player's change in points. Each test starts on the
 * title screen, so the deck and the mode are chosen by clicks before any card is touched.
 */
package com.mimetix.memomatch;

import static org.junit.Assert.*;
import org.junit.Test;

public class GameScreenTest extends GameTestBase {
	static bb_gamescreen_GameScreen gs() {
		return (bb_gamescreen_GameScreen)screen();
	}

	static java.util.List<bb_card_Card> cards() {
		java.util.List<bb_card_Card> l = new java.util.ArrayList<>();
		// Builds a new list on each call, so cards the game removes later do not change a list a
		// test already holds; inGameKeys relies on this when it subtracts the later set.
		bb_collections_IEnumerator2 e = gs().f_activedeck.f_cardlist.m_ObjectEnumerator();
		while (e.m_HasNext()) l.add(e.m_NextObject());
		return l;
	}

	static void open(bb_card_Card c) {
		click((int)c.f_body.f_x, (int)c.f_body.f_y);
	}

	static bb_card_Card partner(bb_card_Card a, boolean same) {
		// With same true, returns the first other card with an equal number; with same false, the
		// first other card with a different number. It returns null if there is none.
		for (bb_card_Card c : cards()) if (c != a && (c.f_number == a.f_number) == same) return c;
		return null;
	}

	/** Opens two cards (a pair if same) and moves the clock past f_cardsshowntimepair; returns the points gained. */
	static int turn(bb_card_Card a, boolean same) {
		// The player is read before the opens because a miss passes the turn, and the gain must
		// belong to the player who opened the cards.
		bb_player_Player p = gs().f_activeplayer;
		int before = p.f_points;
		open(a);
		open(partner(a, same));
		// After a miss the mistake is already counted, but the two cards stay shown until
		// f_cardsshowntime passes.
		later(bb_.bb__gsettings.f_cardsshowntimepair);
		return p.f_points - before;
	}

	static int match() {
		// Always takes the first card, so repeated calls clear the deck pair by pair.
		return turn(cards().get(0), true);
	}

	static boolean msg(String text) {
		return bb_Textmessage_TTextMessage.g_MsgAlreadyExists(text, true) == 1;
	}

	@Test
	public void deckButtonShowsLoadingThenStartsGame() {
		// Play, then the deck button: five updates later the title screen still shows its loading
		// message, and ten more reach the game screen.
		click(420, 330);
		click(330, 240);
		step(5);
		assertSame(bb_.bb__titleScreen, screen());
		assertTrue(msg("Loading animations.."));
		step(10);
		assertSame(bb_.bb__gscreen, screen());
		assertEquals("Standard", bb_.bb__gsettings.f_gamemode);
		assertEquals("Alien", bb_.bb__gsettings.f_deckname);
		assertEquals(12, cards().size());
		assertEquals(1, bb_player_Player.g_list.m_Count());
		for (bb_card_Card c : cards()) assertTrue(c.f_body.f_isStatic && c.f_visible == 0);
		java.util.Set<Integer> mathModes = new java.util.HashSet<>();
		// Twenty new values must show both math deck types.
		for (int i = 0; i < 20; i++) {
			gs().m_SetNewValuetoget();
			mathModes.add(gs().f_mathdecktype);
		}
		assertEquals(2, mathModes.size());
	}

	@Test
	public void standardGameCollectsPairsCountsMistakesAndEndsAfterFiveLevels() {
		play("Standard", 160);
		bb_card_Card a = cards().get(0), b = partner(a, true);
		open(a);
		open(b);
		// Stopping 100 ms short of the pair show time leaves both cards in the deck; the last 100
		// ms plus one update remove them.
		later(bb_.bb__gsettings.f_cardsshowntimepair - 100);
		assertEquals(12, cards().size());
		int sounds = bb_audio.bb_audio_playCount;
		later(100);
		step(1);
		assertEquals(10, cards().size());
		assertFalse(cards().contains(a) || cards().contains(b));
		// A first pair scores 4, and the collect sound is one play on channel 1.
		assertEquals(4, gs().f_activeplayer.f_points);
		assertEquals(sounds + 1, bb_audio.bb_audio_playCount);
		assertEquals("sounds/collect.ogg", bb_audio.bb_audio_channelSound[1].f_path);
		a = cards().get(0);
		b = partner(a, false);
		assertEquals(0, turn(a, false));
		assertEquals(1, gs().f_activeplayer.f_mistakes);
		assertEquals(2, a.f_visible + b.f_visible);
		later(bb_.bb__gsettings.f_cardsshowntime);
		assertEquals(0, a.f_visible + b.f_visible);
		assertEquals(10, cards().size());
		int total = 0;
		// The total is read before the extra update that opens the next level; after the fifth
		// level the number stays 5, and the entry score shown is one less than the total.
		for (int level = 1; level <= 5; level++) {
			assertEquals(level, gs().f_levelnr);
			while (!cards().isEmpty()) match();
			total = gs().f_activeplayer.f_points;
			step(1);
		}
		assertEquals(5, gs().f_levelnr);
		assertTrue(msg("Points:" + total));
		assertTrue(msg("Your Points = " + (total - 1)));
		click(400, 240);
		step(201);
		assertSame(bb_.bb__hscreen, screen());
	}

	@Test
	public void stackCardsFallRestAndFillTheGap() {
		play("Stack", 160);
		// After 240 updates the cards have settled. Their positions must then hold within 0.5 px,
		// with each card bottom above the ground top plus 2; 95/2 is integer division, so 47.
		step(240);
		java.util.Map<bb_card_Card, Float> ys = new java.util.HashMap<>();
		for (bb_card_Card c : cards()) ys.put(c, c.f_body.f_y);
		step(60);
		bb_card_Card low = cards().get(0);
		for (bb_card_Card c : cards()) {
			assertFalse(c.f_body.f_isStatic);
			assertEquals(ys.get(c), c.f_body.f_y, 0.5f);
			assertTrue(c.f_body.f_y + c.f_h / 2 < gs().f_groundbody.f_y - 95 / 2 + 2);
			if (c.f_body.f_y > low.f_body.f_y) low = c;
		}
		// Matching the lowest card removes support, so within 120 updates some card drops more
		// than 0.8 of its height.
		assertEquals(4, turn(low, true));
		step(120);
		float fell = 0;
		for (bb_card_Card c : cards()) fell = Math.max(fell, c.f_body.f_y - ys.get(c));
		assertTrue(fell > low.f_h * 0.8f);
	}

	static void twoPlayers() {
		// The right part of Players: sets 2 players, and the deck then has 16 cards instead of 12.
		click(500, 250);
		assertEquals(2, bb_.bb__gsettings.f_players);
		play("Standard", 160);
		assertEquals(16, cards().size());
		assertEquals(1, gs().f_activeplayer.f_number);
	}

	static void miss(int nextPlayer) {
		// A miss passes the turn at once, and the turn is still passed 300 ms later.
		assertEquals(0, turn(cards().get(0), false));
		assertEquals(nextPlayer, gs().f_activeplayer.f_number);
		later(300);
		assertEquals(nextPlayer, gs().f_activeplayer.f_number);
		later(bb_.bb__gsettings.f_cardsshowntime);
	}

	@Test
	public void missPassesTurnAndBestPlayerWins() {
		twoPlayers();
		miss(2);
		while (!cards().isEmpty()) match();
		step(2);
		assertTrue(msg("Player 2 wins"));
		assertFalse(msg("Draw"));
		click(400, 240);
		step(101);
		assertSame(bb_.bb__titleScreen, screen());
	}

	@Test
	public void nextPlayerWrapsAndEqualPointsAreADraw() {
		twoPlayers();
		// Each player scores one 4-point pair. Key 82 then clears the rest and leaves 4 points to
		// each player, which ends in a draw.
		assertEquals(4, match());
		miss(2);
		assertEquals(4, match());
		miss(1);
		while (!cards().isEmpty()) key(82);
		step(2);
		assertEquals(4, bb_player_Player.g_GetPlayer(2).f_points);
		assertTrue(msg("Draw.."));
		assertFalse(msg("wins"));
	}

	@Test
	public void escapeAndMenuButtonPauseWithExitRequester() {
		play("Standard", 160);
		// Escape pauses the game, and a click while paused opens no card; 490,175 resumes, 35,34
		// pauses again, and 360,175 leaves to the title.
		key(27);
		bb_vsgui_Requester r = gs().f_ingamepanel.m_GetRequester("Exitrequester");
		assertFalse(r.f_hidden);
		assertTrue(gs().f_paused);
		open(cards().get(0));
		assertEquals(0, gs().f_activedeck.m_GetVisibleCards());
		click(490, 175);
		assertTrue(r.f_hidden);
		assertFalse(gs().f_paused);
		assertEquals(0, gs().f_activedeck.m_GetVisibleCards());
		open(cards().get(0));
		assertEquals(1, gs().f_activedeck.m_GetVisibleCards());
		click(35, 34);
		assertFalse(r.f_hidden);
		assertTrue(gs().f_paused);
		click(360, 175);
		step(51);
		assertSame(bb_.bb__titleScreen, screen());
		play("Stack", 160);
		assertEquals(12, cards().size());
		assertFalse(gs().f_paused);
	}

	@Test
	public void inGameKeys() {
		play("Standard", 160);
		key(49);
		assertTrue(msg("Ooooo"));
		bb_framework_GameImage crash = bb_framework.bb_framework_game.f_images.m_Find("crashbottom");
		boolean anim = false;
		bb_collections_IEnumerator e = bb_animation_Animation.g_list.m_ObjectEnumerator();
		while (e.m_HasNext()) anim |= e.m_NextObject().f_image == crash;
		assertTrue(anim);
		key(71);
		assertEquals(1, gs().f_state);
		java.util.List<bb_card_Card> before = cards();
		key(82);
		// Key 82 removes exactly one pair, two cards with the same number.
		before.removeAll(cards());
		assertEquals(2, before.size());
		assertEquals(before.get(0).f_number, before.get(1).f_number);
		assertEquals(10, cards().size());
	}

	@Test
	public void comboBonusAndJokersUpToTheMaxima() {
		play("Standard", 160);
		bb_player_Player p = gs().f_activeplayer;
		assertEquals(4, match());
		assertEquals(5, match());
		miss(1);
		// Consecutive matches gain 4 to 8 and then start again at 4, and both joker counts stop at
		// 3. An empty deck is refilled by one update, so 17 matches end on level 3.
		int[] gains = {4, 5, 6, 7, 8, 4, 5, 6, 7, 8, 4, 5, 6, 7, 8};
		int[] views = {1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3};
		int[] bombs = {1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3};
		for (int i = 0; i < gains.length; i++) {
			if (cards().isEmpty()) step(1);
			assertEquals("match " + i, gains[i], match());
			assertEquals("match " + i, views[i], p.f_jokerview);
			assertEquals("match " + i, bombs[i], p.f_jokerbomb);
		}
		assertEquals(3, gs().f_levelnr);
	}
}
