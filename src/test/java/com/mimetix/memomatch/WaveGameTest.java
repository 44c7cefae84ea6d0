package com.mimetix.memomatch;

import static org.junit.Assert.*;
import java.util.*;
import org.junit.Test;

public class WaveGameTest extends GameTestBase {
	static List<bb_card_Card> waveCards() {
		List<bb_card_Card> l = new ArrayList<>();
		bb_collections_IEnumerator2 e = ((bb_gamescreen_GameScreen)screen()).f_activedeck.f_cardlist.m_ObjectEnumerator();
		while (e.m_HasNext()) {
			bb_card_Card c = e.m_NextObject();
			if (c.f_wavecard) l.add(c);
		}
		return l;
	}

	static boolean msg(String text) {
		return bb_Textmessage_TTextMessage.g_MsgAlreadyExists(text, false) == 1;
	}

	static void hold(int x, int y, int frames) {
		gxtkApp.g_input.m_MouseMove(x, y);
		gxtkApp.g_input.m_KeyEvent(1, true);
		step(frames);
		gxtkApp.g_input.m_KeyEvent(1, false);
		step(1);
	}

	/** Two rows fall from above at the Easy cap; a pair scores; a card on the ground ends the game; a click after 1.5 s leaves. */
	@Test
	public void wavesFallUntilGameOver() {
		play("Waves", 160);
		bb_Gamescreenwave_GameScreenWave g = (bb_Gamescreenwave_GameScreenWave)screen();
		assertEquals(8, waveCards().size());
		for (bb_card_Card c : waveCards()) assertTrue(c.f_body.f_y < 0);
		step(480);
		bb_card_Card a = waveCards().get(0), b = null;
		for (bb_card_Card c : waveCards()) {
			assertTrue(c.f_body.f_y > 0 && c.f_body.f_y < 300);
			assertTrue(c.f_body.f_v.f_y > 0 && c.f_body.f_v.f_y <= 0.3f);
			if (c != a && c.f_number == a.f_number) b = c;
		}
		click((int)a.f_body.f_x, (int)a.f_body.f_y);
		click((int)b.f_body.f_x, (int)b.f_body.f_y);
		step(1);
		assertEquals(4, g.f_activeplayer.f_points);
		assertEquals(6, waveCards().size());
		for (int i = 0; i < 600 && g.f_state == 0; i++) step(1);
		assertEquals(1, g.f_state);
		assertTrue(msg("Game over ..."));
		boolean crash = false;
		bb_collections_IEnumerator e = bb_animation_Animation.g_list.m_ObjectEnumerator();
		while (e.m_HasNext()) crash |= e.m_NextObject().f_image.f_name.equals("crashbottom");
		assertTrue(crash);
		assertSame(bb_framework.bb_framework_game.f_sounds.m_Find("explosionshot").f_sound, bb_audio.bb_audio_channelSound[0]);
		click(400, 300);
		step(60);
		assertSame(g, screen());
		later(1500);
		click(400, 300);
		step(60);
		assertSame(bb_.bb__hscreen, screen());
	}

	/** View joker shows all faces for f_showallcardstime; bomb clears the wave cards once; key N and the held speed-up button bring the next wave. */
	@Test
	public void jokersAndNextWave() {
		play("Waves", 160);
		bb_Gamescreenwave_GameScreenWave g = (bb_Gamescreenwave_GameScreenWave)screen();
		click(42, 146);
		assertTrue(g.f_activedeck.f_showallcards);
		assertEquals(0, g.f_activeplayer.f_jokerview);
		later(bb_.bb__gsettings.f_showallcardstime - 200);
		assertTrue(g.f_activedeck.f_showallcards);
		later(400);
		assertFalse(g.f_activedeck.f_showallcards);
		click(42, 82);
		assertTrue(waveCards().isEmpty());
		assertEquals(0, g.f_activeplayer.f_jokerbomb);
		key(78);
		assertEquals(2, g.f_wave);
		assertTrue(msg("Wave 2 started"));
		click(42, 82);
		assertEquals(8, waveCards().size());
		step(480);
		hold(127, 48, 2);
		assertEquals(3, g.f_wave);
		assertEquals(16, waveCards().size());
	}

	/** Rules: the next wave comes 25 s (Easy) after the last on the host clock, not before; the bomb pulls it to 4 s; a pause delays it by its length. */
	@Test
	public void waveTiming() {
		play("Waves", 160);
		bb_Gamescreenwave_GameScreenWave g = (bb_Gamescreenwave_GameScreenWave)screen();
		int t0 = bb_app.bb_app_Millisecs();
		step(480);
		later(t0 + 24500 - bb_app.bb_app_Millisecs());
		assertEquals(1, g.f_wave);
		later(1000);
		assertEquals(2, g.f_wave);
		assertTrue(msg("Wave 2 started"));
		click(42, 82);
		later(3800);
		assertEquals(2, g.f_wave);
		later(300);
		assertEquals(3, g.f_wave);
		int due = g.f_timeappeared + g.f_timebetweenwaves + 10000;
		key(27);
		later(10000);
		click(490, 180);
		assertFalse(g.f_paused);
		step(480);
		later(due - 300 - bb_app.bb_app_Millisecs());
		assertEquals(3, g.f_wave);
		later(600);
		assertEquals(4, g.f_wave);
	}

	/** Cards resting on the three transporters move right, left, right; under the trial a mouse press ends the level. */
	@Test
	public void chuteTransportersAndTrialEnd() {
		play("Chute", 160);
		bb_Gamescreentransporter_GameScreenTransporter g = (bb_Gamescreentransporter_GameScreenTransporter)screen();
		step(560);
		Map<bb_card_Card, float[]> before = new HashMap<>();
		for (bb_card_Card c : waveCards()) before.put(c, new float[]{c.f_body.f_x, c.f_body.f_y});
		step(5);
		int[] seen = new int[3];
		for (bb_card_Card c : waveCards()) {
			float[] p = before.get(c);
			if (Math.abs(c.f_body.f_y - p[1]) > 1) continue;
			int band = c.f_body.f_y < 100 ? 0 : c.f_body.f_y < 300 ? 1 : 2;
			assertEquals(band == 1 ? -1f : 1f, Math.signum(c.f_body.f_x - p[0]), 0f);
			seen[band]++;
		}
		assertTrue(Arrays.toString(seen), seen[0] > 0 && seen[1] > 0 && seen[2] > 0);
		hold(400, 300, 1);
		assertEquals(1, g.f_state);
		assertTrue(msg("Full version only ..."));
	}
}
