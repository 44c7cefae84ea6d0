/*
 * A yes/no dialog. g_Create places a text box and creates two 120x50 buttons, "Yes" at the left
 * edge and "No" at the right edge, both 50 pixels below the dialog's top, and then adds the dialog
 * to the panel's requester list. m_Update3 records which button was clicked, and m_GetSelected
 * returns that result once. m_SetLayout2 supplies the images, and m_Draw3 uses the background
 * image it sets.
 */
package com.mimetix.memomatch;

class bb_vsgui_Requester {

	int f_x;
	int f_y;
	int f_w;
	int f_h;
	String f_name;
	String f_text;
	bb_vsgui_Button f_button1;
	bb_vsgui_Button f_button2;
	bb_graphics_Image f_backgroundimage;
	float f_textscale;
	boolean f_hidden;
	boolean f_usefontmachinefont;
	/**
	 * Holds 0 for no answer, 1 for Yes, or 2 for No.
	 */
	int f_selected;
	
	
	public bb_vsgui_Requester() {
		this.f_x = 0; 
		this.f_y = 0; 
		this.f_w = 0; 
		this.f_h = 0; 
		this.f_name = "";
		this.f_text = "";
		this.f_button1 = null;
		this.f_button2 = null;
		this.f_backgroundimage = null;
		this.f_textscale = 1.0f;
		this.f_hidden = false;
		this.f_usefontmachinefont = false; 
		this.f_selected = 0;
	}
	public bb_vsgui_Requester g_new() {
		return this;
	}

	static public bb_vsgui_Requester g_Create(int x, int y, int w, int h, String name, bb_vsgui_Panel panel, String text) {
		bb_vsgui_Requester r = new bb_vsgui_Requester().g_new();
		r.f_x = x;
		r.f_y = y;
		r.f_w = w;
		r.f_h = h;
		r.f_name = name;
		r.f_text = text;
		r.f_button1 = new bb_vsgui_Button().g_new("Yes", r.f_x, r.f_y + 50, 120, 50, panel ,"ReqButton1");
		r.f_button2 = new bb_vsgui_Button().g_new("No", r.f_x + r.f_w - 120, r.f_y + 50, 120, 50, panel ,"ReqButton2");
		panel.m_AddRequester(r);
		return r;
	}
	public void m_SetLayout2(bb_graphics_Image btnImage, bb_graphics_Image btnMOImage, bb_graphics_Image bgImage, float textScale) {
		this.f_backgroundimage = bgImage;
		this.f_button1.f_image = btnImage;
		// The button image must be non-null here, since its width sets the text position.
		this.f_button1.f_textposx = this.f_button1.f_image.m_Width() / 2; 
		this.f_button1.f_mouseoverimage = btnMOImage;
		this.f_button2.f_image = btnImage;
		this.f_button2.f_textposx = this.f_button2.f_image.m_Width() / 2;
		this.f_button2.f_mouseoverimage = btnMOImage;
		this.f_textscale = textScale;
	}
	public void m_Hide() {
		this.f_hidden = true;
		this.f_button1.m_Hide();
		this.f_button2.m_Hide(); 
	}
	public void m_Draw3() {
		if(this.f_hidden == false) {
			bb_graphics.bb_graphics_PushMatrix();
			// The background is drawn at the point w/2, h/2 from the dialog's origin.
			int xPos = this.f_x + this.f_w / 2;
			int yPos = this.f_y + this.f_h / 2;
			bb_graphics.bb_graphics_DrawImage(this.f_backgroundimage, xPos, yPos, 0);
			if (this.f_usefontmachinefont == false) {
				bb_graphics.bb_graphics_Scale(this.f_textscale, this.f_textscale);
				// Dividing by the text scale cancels out the Scale call, so the text starts at
				// f_x, f_y on screen.
				bb_vsgui_Panel.g_afont.m_DrawText(this.f_text, (int)(this.f_x / this.f_textscale), (int)(this.f_y / this.f_textscale));
			} else{
				bb_graphics.bb_graphics_Scale(this.f_textscale, this.f_textscale);
				int drawTextX = this.f_x + this.f_w / 2;
				float drawTextY = this.f_y / this.f_textscale;
				bb_vsgui_Panel.g_ffont.m_DrawText4(this.f_text, drawTextX / this.f_textscale, drawTextY, 2);
			}
			bb_graphics.bb_graphics_PopMatrix();
		}
	}
	public void m_Update3(int mx, int my) {
		if (this.f_hidden == false) {
			if (this.f_button1.m_Clicked(mx, my) == 1) this.f_selected = 1;
			// If both buttons report a click in the same update, No wins because it is checked
			// second.
			if (this.f_button2.m_Clicked(mx, my) == 1) this.f_selected = 2;
		}
	}
	public int m_GetSelected() {
		// This read-and-clear step means each answer is reported only once.
		int i = this.f_selected;
		this.f_selected = 0;
		return i;
	}
	public void m_Show() {
		this.f_hidden = false;
		this.f_button1.m_Show();
		this.f_button2.m_Show();
	}
}
