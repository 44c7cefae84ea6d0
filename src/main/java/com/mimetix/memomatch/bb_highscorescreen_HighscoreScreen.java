/*
 * A highscore screen with two modes, chosen by f_State through m_Init2: 0 enters a name for the
 * player's points, and 1 shows the four category tables. The constructor builds the manager and
 * on-screen keyboard, loading saved state when g_saveandloadhs is set. m_Init2 must run before
 * m_Start or m_Update2, because both use the panel it supplies. Leaving saves the state, hides the
 * panel and fades to the title screen.
 */
package com.mimetix.memomatch;

class bb_highscorescreen_HighscoreScreen extends bb_framework_Screen {
	static boolean g_saveandloadhs;
	bb_highscore_HighscoreManager f_manager = null;
	bb_graphics_Image f_backgroundimage = null;
	bb_oskeyboard_OsKeyboard f_keyboard = null;
	bb_vsgui_Panel f_hspanel = null;
	bb_player_Player f_player = null;
	int f_State = 0;
	
	public bb_highscorescreen_HighscoreScreen g_new() {
		super.g_new();
		bb_functions3.bb_functions3_Debuglog("new in hs screen");
		this.f_name = "highscore";
		this.f_manager = new bb_highscore_HighscoreManager().g_new();
		bb_highscore_HighscoreManager.g_Init(bb_.bb__ffont);
		this.f_backgroundimage = bb_graphics.bb_graphics_LoadImage("graphics/backgroundhspanel.png", 1, bb_graphics_Image.g_DefaultFlags);
		// When the saved state is empty, the four categories that m_Render and name entry look up
		// are created. If the flag is off, no category exists, and any lookup by name raises the
		// manager's "no such highscore" error.
		if (g_saveandloadhs) {
			String t_savedstate = bb_app.bb_app_LoadState();
			if (t_savedstate.compareTo("") != 0) {
				f_manager.m_FromString(t_savedstate);
			} else {
				f_manager.m_CreateNewState();
				f_manager.m_AddCategory("Waves");
				f_manager.m_AddCategory("Stack");
				f_manager.m_AddCategory("Standard");
				f_manager.m_AddCategory("Chute");
			}
		}
		f_keyboard = bb_oskeyboard_OsKeyboard.g_Create(100, 100, "", bb_.bb__afont);
		// Limits the entered name to six characters.
		f_keyboard.f_maxchars = 6;
		f_keyboard.m_SetSound(bb_framework.bb_framework_game.f_sounds.m_Find("keyboard"));
		f_keyboard.m_Show();
		return this;
	}

	/**
	 * Mode values other than 0 and 1 draw no mode content, and the OK button does nothing in them.
	 */
	public void m_Init2(bb_vsgui_Panel t_panel, bb_player_Player t_activeplayer, int t_state) {
		f_hspanel = t_panel;
		f_player = t_activeplayer;
		f_State = t_state;
	}

	public void m_Start() {
		bb_functions3.bb_functions3_Debuglog("start in hs screen");
		f_hspanel.m_Show();
	}

	public void m_Leave() {
		bb_functions3.bb_functions3_Debuglog("LEAVING STARTED");
		// Saves the whole manager on every leave, even when no entry was added, unless nothing was
		// loaded.
		if (g_saveandloadhs) bb_app.bb_app_SaveState(f_manager.m_ToString());
		f_hspanel.m_Hide();
		bb_framework.bb_framework_game.f_screenFade.m_Start2(30.0f, true, false, false);
		bb_framework.bb_framework_game.f_nextScreen = bb_.bb__titleScreen;
	}

	public void m_HandleGui() {
		bb_vsgui_Button t_b = null;
		// Both exit inputs are checked separately, so pressing both in one frame calls m_Leave
		// twice.
		if (bb_input.bb_input_JoyHit(6, 0) != 0) {
			diddy.flushKeys();
			m_Leave();
		}
		if (bb_input.bb_input_KeyHit(27) != 0) {
			diddy.flushKeys();
			m_Leave();
		}
		bb_list_Enumerator2 t_2 = bb_vsgui_Button.g_list.m_ObjectEnumerator();
		while (t_2.m_HasNext()) {
			t_b = t_2.m_NextObject();
			// Buttons come from the static list shared by all screens and are matched by name. In
			// entry mode the score is filed under the current game mode, which must be one of the
			// created categories; an empty keyboard text adds nothing but still leaves.
			if (t_b.f_name.compareTo("hsokbutton") == 0) {
				if (t_b.m_Clicked(bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY) == 1) {
					if (f_State == 0) {
						f_manager.m_AddEntry(bb_.bb__gsettings.f_gamemode, f_keyboard.f_text, f_player.f_points);
						m_Leave();
					} else if (f_State == 1) {
						m_Leave();
					}
				}
			}
		}
	}

	/**
	 * The GUI is handled before the panel and keyboard update, so a click is judged against the
	 * previous frame's state. The keyboard updates only in entry mode.
	 */
	public void m_Update2() {
		if (f_hspanel == null) {
			bb_std_lang.error("hs screen: Have you called Init()?");
		}
		m_HandleGui();
		if (f_hspanel != null) {
			f_hspanel.m_Update3(bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY);
		}
		if (f_State == 0) {
			f_keyboard.m_Update3(bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY);
		}
	}

	public void m_Render() {
		bb_graphics.bb_graphics_Cls(255.0f, 255.0f, 155.0f);
		bb_graphics.bb_graphics_PushMatrix();
		if (f_backgroundimage != null) {
			bb_graphics.bb_graphics_DrawImage(f_backgroundimage, 0.0f, 0.0f, 0);
		}
		if (f_hspanel != null) {
			f_hspanel.m_Draw3();
		}
		if (f_State == 0) {
			bb_functions3.bb_functions3_DrawTextFM("Your points :" + String.valueOf(f_player.f_points), 83, 50, 0.5f, false);
			f_keyboard.m_Draw3();
		} else if (f_State == 1) {
			bb_functions3.bb_functions3_DrawTextFM("Waves:", 60, 40, 0.6f, false);
			bb_functions3.bb_functions3_DrawTextFM("Stack:", 240, 40, 0.6f, false);
			bb_functions3.bb_functions3_DrawTextFM("Standard:", 420, 40, 0.6f, false);
			bb_functions3.bb_functions3_DrawTextFM("Chute:", 580, 40, 0.6f, false);
			float t_scale = 0.8f;
			// Column positions are divided by the 0.8 scale, so the tables start at the same x as
			// their headers. For example, 60/0.8=75 is drawn at 60 after scaling.
			bb_graphics.bb_graphics_Scale(t_scale, t_scale);
			f_manager.m_DrawByName((int)(60 / t_scale), (int)(68 / t_scale), "Waves", false, false, false, 1.0f);
			f_manager.m_DrawByName((int)(240 / t_scale), (int)(68 / t_scale), "Stack", false, false, false, 1.0f);
			f_manager.m_DrawByName((int)(420 / t_scale), (int)(68 / t_scale), "Standard", false, false, false, 1.0f);
			f_manager.m_DrawByName((int)(580 / t_scale), (int)(68 / t_scale), "Chute", false, false, false, 1.0f);
		}
		bb_graphics.bb_graphics_PopMatrix();
	}

}
