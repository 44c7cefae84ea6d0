package com.mimetix.memomatch;

/**
 * A screen of the app. The app runs only the current one; m_Start runs when the screen becomes
 * current at the end of a fade-out.
 */
abstract class bb_framework_Screen {
	String f_name = "";

	public bb_framework_Screen g_new() {
		return this;
	}

	public abstract void m_Start();

	public abstract void m_Update2();

	public abstract void m_Render();
}
