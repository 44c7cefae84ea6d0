/*
 * Each frame, m_OnUpdate steps the delta timer, reads the mouse, switches to f_nextScreen when a
 * fade-out ends and updates the current screen. m_OnRender then draws the screen, then the fade
 * over it, then counts the frame.
 */
package com.mimetix.memomatch;

/**
 * The app: keeps the current screen, the image and sound banks, the mouse position and the fade
 * through which screens change (set f_nextScreen, then start a fade-out).
 */
class bb_framework_DiddyApp extends bb_app_App {
	bb_framework_ImageBank f_images = null;
	bb_framework_SoundBank f_sounds = null;
	bb_framework_ScreenFade f_screenFade = null;
	int f_mouseX = 0;
	int f_mouseY = 0;
	bb_framework_Screen f_nextScreen = null;
	bb_framework_Screen f_screen = null;

	public bb_framework_DiddyApp g_new() {
		super.g_new();
		// Publishes this app as the framework's game.
		bb_framework.bb_framework_game = this;
		return this;
	}

	public int m_OnCreate() {
		bb_framework.bb_framework_DEVICE_WIDTH = bb_graphics.bb_graphics_DeviceWidth();
		bb_framework.bb_framework_DEVICE_HEIGHT = bb_graphics.bb_graphics_DeviceHeight();
		bb_framework.bb_framework_SCREEN_WIDTH = 800.0f;
		bb_framework.bb_framework_SCREEN_HEIGHT = 480.0f;
		bb_framework.bb_framework_SCREEN_WIDTH2 = 400.0f;
		bb_framework.bb_framework_SCREEN_HEIGHT2 = 240.0f;
		// Device size over the 800x480 virtual screen; for example, a 1600-wide device gives an x
		// ratio of 2.
		bb_framework.bb_framework_SCREENX_RATIO = bb_framework.bb_framework_DEVICE_WIDTH / bb_framework.bb_framework_SCREEN_WIDTH;
		bb_framework.bb_framework_SCREENY_RATIO = bb_framework.bb_framework_DEVICE_HEIGHT / bb_framework.bb_framework_SCREEN_HEIGHT;
		bb_framework.bb_framework_dt = new bb_framework_DeltaTimer().g_new(60);
		f_images = new bb_framework_ImageBank().g_new();
		f_sounds = new bb_framework_SoundBank().g_new();
		// f_screen stays null until the first fade-out ends, so only the fade can make a screen
		// current.
		f_screenFade = new bb_framework_ScreenFade();
		return 0;
	}

	public int m_OnUpdate() {
		bb_framework.bb_framework_dt.m_UpdateDelta();
		f_mouseX = (int)bb_input.bb_input_MouseX();
		f_mouseY = (int)bb_input.bb_input_MouseY();
		if (f_screenFade.m_Update()) {
			// f_nextScreen must be set before a fade-out ends, or m_Start is called on null.
			f_screen = f_nextScreen;
			f_screen.m_Start();
		}
		if (f_screen != null) {
			f_screen.m_Update2();
		}
		return 0;
	}

	public int m_OnRender() {
		if (f_screen != null) {
			f_screen.m_Render();
		}
		// Drawn after the screen, so the black overlay covers it.
		f_screenFade.m_Render();
		bb_framework_FPSCounter.g_Update();
		return 0;
	}
}
