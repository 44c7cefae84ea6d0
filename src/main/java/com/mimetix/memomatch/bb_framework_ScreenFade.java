package com.mimetix.memomatch;

/**
 * Fades the screen to black (fade-out) or from black (fade-in). Time counts updates.
 */
class bb_framework_ScreenFade {
	float f_fadeTime = 0;
	float f_counter = 0;
	float f_alpha = 0;
	boolean f_fadeOut = false;
	boolean f_active = false;

	public void m_Start2(float t_time, boolean t_fadeOut, boolean t_unused1, boolean t_unused2) {
		f_fadeTime = t_time;
		f_fadeOut = t_fadeOut;
		f_counter = 0;
		f_active = true;
		f_alpha = t_fadeOut ? 0.0f : 1.0f;
	}

	/**
	 * Advances one update; true when a fade-out has just ended (the app then switches screens).
	 */
	boolean m_Update() {
		if (!f_active) {
			return false;
		}
		f_counter += 1;
		if (f_counter >= f_fadeTime) {
			f_active = false;
			f_alpha = 0;
			return f_fadeOut;
		}
		f_alpha = f_fadeOut ? f_counter / f_fadeTime : 1.0f - f_counter / f_fadeTime;
		return false;
	}

	void m_Render() {
		if (f_alpha <= 0) {
			return;
		}
		bb_graphics.bb_graphics_SetColor(0, 0, 0);
		bb_graphics.bb_graphics_SetAlpha(f_alpha);
		bb_graphics.bb_graphics_DrawRect(0, 0, bb_framework.bb_framework_SCREEN_WIDTH, bb_framework.bb_framework_SCREEN_HEIGHT);
		bb_graphics.bb_graphics_SetAlpha(1.0f);
		bb_graphics.bb_graphics_SetColor(255, 255, 255);
	}
}
