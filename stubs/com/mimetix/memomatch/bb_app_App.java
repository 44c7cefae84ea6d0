package com.mimetix.memomatch;

// Stand-in for the engine's app base class: registers itself with the host, which calls the hooks.
class bb_app_App {
	public bb_app_App g_new() {
		gxtkApp.g_app = this;
		return this;
	}

	public int m_OnCreate() {
		return 0;
	}

	public int m_OnUpdate() {
		return 0;
	}

	public int m_OnRender() {
		return 0;
	}
}
