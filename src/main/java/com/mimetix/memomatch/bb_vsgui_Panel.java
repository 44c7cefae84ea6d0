/*
 * Holds GUI widgets at a screen position, with separate lists of buttons, requesters and simple
 * inputs, plus static fonts that every widget draws with. g_Create appends a new panel to the
 * static g_list and sets the shared AngelFont, raising an error if the font is null. Each frame,
 * m_Draw3 draws the background, then requesters, then buttons, then inputs, and m_Update3 updates
 * buttons, then inputs, then requesters. m_Draw3 skips a hidden panel, but m_Update3 has no hidden
 * check of its own. Lookups by name raise an error when nothing matches.
 */
package com.mimetix.memomatch;

class bb_vsgui_Panel
{
	int f_hidden;
	bb_list_Node4 f_link;
	int f_x, f_y, f_w, f_h;
	String f_name;
	bb_list_List5 f_buttonlist;
	bb_list_List6 f_requesterlist;
	bb_graphics_Image f_bgimage;
	float f_bgalpha;
	bb_list_List7 f_silist;

	/**
	 * Every g_Create call overwrites this, so the most recently created panel decides the
	 * AngelFont for all panels.
	 */
	static bb_angelfont_AngelFont g_afont;
	static bb_bitmapfont_BitmapFont g_ffont;
	static boolean g_useffont;
	static bb_list_List4 g_list;

	public bb_vsgui_Panel () {
		this.f_hidden = 0;
		this.f_link = null;
		this.f_x = 0;
		this.f_y = 0;
		this.f_w = 0;
		this.f_h = 0;
		this.f_name = "";
		this.f_buttonlist = (new bb_list_List5()).g_new();
		this.f_requesterlist = (new bb_list_List6()).g_new();
		this.f_bgimage = null;
		this.f_bgalpha = 1.0f;
		this.f_silist = (new bb_list_List7()).g_new();
	}

	public int m_Show()
	{
		this.f_hidden = 0;
		return 0;
	}
	public bb_vsgui_Panel g_new() {
		this.f_link=g_list.m_AddLast5(this);
		return this;
	}

	static public bb_vsgui_Panel g_Create(int px, int py, int w, int h, bb_angelfont_AngelFont f, String name) {
		bb_vsgui_Panel panel=new bb_vsgui_Panel().g_new();
		panel.f_x = px;
		panel.f_y = py;
		panel.f_w = w;
		panel.f_h = h;
		panel.f_name = name;
		g_afont = f;
		if (g_afont == null)
			bb_std_lang.error("vsfw: no angelfont in Panel.Create()");
		return panel;
	}
	public int m_Hide()
	{
		this.f_hidden = 1;
		return 0;
	}
	/**
	 * Button names must be unique within a panel, and the check compares the strings exactly.
	 */
	public int m_AddButton( bb_vsgui_Button b) {
		bb_list_Enumerator2 enumerator = this.f_buttonlist.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_vsgui_Button v = enumerator.m_NextObject();
			if ( v.f_name.compareTo(b.f_name) == 0) bb_std_lang.error("Panel:" + this.f_name + " button name exists:" + b.f_name);
		}
		this.f_buttonlist.m_AddLast6(b);
		return 0;
	}
	public int m_AddRequester( bb_vsgui_Requester r) {
		this.f_requesterlist.m_AddLast7(r);
		return 0;
	}
	public int m_Draw3() {
		if(this.f_hidden != 0) return 0;
		bb_graphics.bb_graphics_PushMatrix();
		if (this.f_bgimage != null ) {
			// The current alpha is saved and restored so that the background alpha does not carry
			// over to the widgets drawn after it.
			float v = bb_graphics.bb_graphics_GetAlpha();
			bb_graphics.bb_graphics_SetAlpha(this.f_bgalpha);
			bb_graphics.bb_graphics_DrawImage(this.f_bgimage, this.f_x, this.f_y, 0);
			bb_graphics.bb_graphics_SetAlpha(v);
		}
		if (bb_vsgui.bb_vsgui_drawguirects == 1) {
			bb_graphics.bb_graphics_DrawRect(this.f_x, this.f_y, this.f_w, this.f_h);
		}
		// The draw order puts buttons above requester backgrounds and puts inputs last, on top.
		bb_list_Enumerator3 enumerator = this.f_requesterlist.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_vsgui_Requester req = enumerator.m_NextObject();
			req.m_Draw3();
		}
		bb_list_Enumerator2 enumerator2 = this.f_buttonlist.m_ObjectEnumerator();
		while(enumerator2.m_HasNext()){
			bb_vsgui_Button button = enumerator2.m_NextObject();
			button.m_Draw3();
		}
		bb_list_Enumerator4 enumerator3 = this.f_silist.m_ObjectEnumerator();
		while(enumerator3.m_HasNext()){
			bb_vsgui_SimpleInput si = enumerator3.m_NextObject();
			si.m_Draw3();
		}
		bb_graphics.bb_graphics_PopMatrix();
		return 0;
	}
	public int m_Update3(int mx,int my) {
		bb_list_Enumerator2 enumerator = this.f_buttonlist.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_vsgui_Button button = enumerator.m_NextObject();
			button.m_Update3(mx, my);
		}
		bb_list_Enumerator4 enumerator2 = this.f_silist.m_ObjectEnumerator();
		while(enumerator2.m_HasNext()){
			bb_vsgui_SimpleInput simpleInput = enumerator2.m_NextObject();
			simpleInput.m_Update2();
		}
		bb_list_Enumerator3 enumerator3 = this.f_requesterlist.m_ObjectEnumerator();
		while(enumerator3.m_HasNext()) {
			bb_vsgui_Requester req = enumerator3.m_NextObject();
			req.m_Update3(mx, my);
		}
		return 0;
	}
	public bb_vsgui_Button m_GetButtonByName(String name) {
		bb_list_Enumerator2 enumerator = this.f_buttonlist.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_vsgui_Button v = enumerator.m_NextObject();
			// The first button with a matching name is returned.
			if ( v.f_name.compareTo(name) == 0) return v;
		}
		bb_std_lang.error("vsfw: no button with this name");
		return null;
	}
	public bb_vsgui_Requester m_GetRequester( String name) {
		bb_list_Enumerator3 enumerator = this.f_requesterlist.m_ObjectEnumerator();
		while(enumerator.m_HasNext()){
			bb_vsgui_Requester v = enumerator.m_NextObject();
			if (v.f_name.compareTo(name) != 0) continue;
			return v;
		}
		bb_std_lang.error("no such requester");
		return null;
	}
}
