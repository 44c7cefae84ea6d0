/*
 * A choice button that cycles through an array of strings: a click in its left 75 pixels steps
 * back, and a click in its right 75 pixels steps forward, wrapping at either end. g_new registers
 * the button in the static button list and in its panel, loads the normal and mouse-over images,
 * and requires a width-to-height ratio between 4 and 5. m_Draw3 draws the image, then the label
 * text joined with the current choice, then, if enabled, a preview image picked by the same choice
 * position. m_SetChoices has to provide a non-empty array before drawing or clicking, because both
 * index it.
 */
package com.mimetix.memomatch;

class bb_vsgui_Choicebutton2 extends bb_vsgui_Button
{
	String[] f_choices;
	int f_choiceposition;
	/**
	 * When true, a click on either step zone still returns 1, so the click counts as handled, but
	 * the choice does not change.
	 */
	boolean f_inactivated;
	
	boolean f_drawpreview;
	/**
	 * Indexed by f_choiceposition when f_drawpreview is true, so it needs at least as many entries
	 * as f_choices.
	 */
	bb_graphics_Image[] f_previewimages;
	int f_previewoffsetx, f_previewoffsety;
	
	public bb_vsgui_Choicebutton2() {
		this.f_choices = new String[0];
		this.f_choiceposition = 0;
		this.f_inactivated = false;
		this.f_drawpreview = false;
		this.f_previewimages = new bb_graphics_Image[0];
		this.f_previewoffsetx = 0;
		this.f_previewoffsety = 0;
	}
	
	public bb_vsgui_Choicebutton2 g_new( String text, float xp, float yp, int w, int h, String name, bb_vsgui_Panel panel)
	{
		super.g_new2();
		this.f_link = bb_vsgui_Button.g_list.m_AddLast6(this);
		this.f_width = w;
		this.f_height = h;
		this.f_x = (int)xp;
		this.f_y = (int)yp;
		this.f_name = name;
		this.f_text = text;
		this.f_panel = panel;
		// Each image is looked up in the top-level graphics folder first and then in the gui
		// subfolder; if both loads give null, the draw code skips that image.
		this.f_image = bb_graphics.bb_graphics_LoadImage("graphics/choicebutton2.png",1,bb_graphics_Image.g_DefaultFlags);
		if(this.f_image == null) this.f_image = bb_graphics.bb_graphics_LoadImage("graphics/gui/choicebutton2.png",1,bb_graphics_Image.g_DefaultFlags);
		this.f_mouseoverimage = bb_graphics.bb_graphics_LoadImage("graphics/choicebutton2_mo.png",1,bb_graphics_Image.g_DefaultFlags);
		if(this.f_mouseoverimage == null) this.f_mouseoverimage = bb_graphics.bb_graphics_LoadImage("graphics/gui/choicebutton2_mo.png",1,bb_graphics_Image.g_DefaultFlags);
		// Centres the text horizontally within the button width.
		this.f_textposx = this.f_width / 2;
		panel.m_AddButton(this);
		// For example, 400x100 gives 4.0 and is accepted, while 300x100 gives 3.0 and raises the
		// error; a height of zero gives infinity and also fails.
		float ratio = (float)this.f_width / (float)this.f_height;
		if (ratio > 5.0f || ratio < 4.0f)
			bb_std_lang.error("vsfw: Keep ration for choicbutton to 4/1");
		return this;
	}
	
	@Override
	public bb_vsgui_Choicebutton2 g_new2()
	{
		super.g_new2();
		return this;
	}
	
	public int m_SetChoices(String[] c) {
		this.f_choices = c;
		return 1;
	}
	
	/**
	 * There is no range check, and m_GetChoice and both draw paths use this index directly.
	 */
	public int m_SetChoice(int i) {
		this.f_choiceposition = i;
		return 0;
	}
	
	public String m_GetChoice() {
		return this.f_choices[this.f_choiceposition];
	}
	
	@Override
	public int m_Clicked( int mx, int my ) {
		if ( this.f_hidden == 1 || this.f_panel.f_hidden == 1 || this.f_active == false) return 0;
		// Nothing happens on a frame where key code 1 is not reported as hit, even if the pointer
		// is over the button.
		if (bb_input.bb_input_KeyHit(1) != 0) {
			// left 75 pixels step back through the choices
			if (bb_vsgui.bb_vsgui_PointInRect(mx, my, this.f_x + this.f_panel.f_x, this.f_y + this.f_panel.f_y, this.f_x + this.f_panel.f_x + 75, this.f_panel.f_y + this.f_y + this.f_height) != 0) {
				if (this.f_inactivated != false) return 1;
				// This wraps backwards, so with three choices, position 0 becomes 2.
				if (this.f_choiceposition == 0) {
					this.f_choiceposition = bb_std_lang.arrayLength(this.f_choices) - 1;
				} else {
					this.f_choiceposition += -1;
				}
				// The timestamp drives the short highlight that touch mode shows in m_Draw3.
				this.f_lastclicked = bb_app.bb_app_Millisecs();
				return 1;
			}
			// right 75 pixels step forward through the choices
			if (bb_vsgui.bb_vsgui_PointInRect(mx, my, this.f_x + this.f_panel.f_x + this.f_width - 75, this.f_y + this.f_panel.f_y, this.f_x + this.f_panel.f_x + this.f_width, this.f_panel.f_y + this.f_y + this.f_height) != 0) {
				if (this.f_inactivated != false) return 1;
				// This wraps forwards, so with three choices, position 2 becomes 0.
				if (this.f_choiceposition == bb_std_lang.arrayLength(this.f_choices) - 1) {
					this.f_choiceposition = 0;
				} else {
					this.f_choiceposition += 1;
				}
				this.f_lastclicked = bb_app.bb_app_Millisecs();
				return 1;
			}
			// A click in the middle area changes nothing; if the width is under 150 the two zones
			// overlap, and the left zone wins because it is tested first.
			return 0;
		}
		return 0;
	}
	
	@Override
	public void m_SetImagescale(float imagescale) {
		this.f_imagescale = imagescale;
	}
	
	public void m_DrawTextCentered(int cx, int cy) {
		if(this.f_usefontmachinefont == true) {
			bb_graphics.bb_graphics_PushMatrix();
			bb_graphics.bb_graphics_Scale(this.f_textscale, this.f_textscale);
			// The coordinates are divided by the text scale because Scale has been applied, so the
			// text lands at cx, cy on screen.
			bb_vsgui_Panel.g_ffont.m_DrawText4(this.f_text + this.f_choices[this.f_choiceposition], cx / this.f_textscale, cy / this.f_textscale + this.f_textYoffset, 2);
			bb_graphics.bb_graphics_PopMatrix();
		} else {
			bb_graphics.bb_graphics_PushMatrix();
			bb_graphics.bb_graphics_Scale(this.f_textscale, this.f_textscale);
			float xv = cx / this.f_textscale;
			float yv = cy / this.f_textscale;
			// Centres the text by subtracting half the width of the combined label and choice
			// string.
			int xv2 = (int)(xv - (bb_vsgui_Panel.g_afont.m_TextWidth(this.f_text + this.f_choices[this.f_choiceposition]) / 2));
			int yv2 = (int)(yv - (bb_vsgui_Panel.g_afont.m_TextHeight(this.f_text) / 2) / this.f_textscale + this.f_textYoffset);
			bb_vsgui_Panel.g_afont.m_DrawText(this.f_text + this.f_choices[this.f_choiceposition], xv2, yv2);
			bb_graphics.bb_graphics_PopMatrix();
		}
	}
	
	@Override
	public int m_Draw3() {
		bb_graphics.bb_graphics_PushMatrix();
		if(this.f_hidden == 0) {
			if (bb_vsgui.bb_vsgui_drawguirects == 1) {
				bb_graphics.bb_graphics_DrawRect(this.f_panel.f_x + this.f_x, this.f_panel.f_y + this.f_y, this.f_width, this.f_height);
			}
			
			if (this.f_active == false) {
				// An inactive button is drawn at half alpha, and alpha is restored to 1 before the
				// early return.
				bb_graphics.bb_graphics_SetAlpha(0.5f);
				if(this.f_image != null) {
					// The scale is recomputed from the image width on every draw, so the image
					// always spans the button width, and the value set by m_SetImagescale is
					// overwritten.
					this.f_imagescale = (float)this.f_width / this.f_image.m_Width();
					bb_graphics.bb_graphics_DrawImage2(this.f_image, this.f_x + this.f_panel.f_x, this.f_y + this.f_panel.f_y, 0.0f, this.f_imagescale, this.f_imagescale, 0);
				}
				m_DrawTextCentered(this.f_x + this.f_panel.f_x + this.f_width / 2, this.f_y + this.f_panel.f_y + this.f_height / 2);
				bb_graphics.bb_graphics_SetAlpha(1.0f);
				bb_graphics.bb_graphics_PopMatrix();
				return 0;
			}
	
			if (this.f_touchmode == false) {
				if(this.f_image != null) {
					this.f_imagescale = (float)this.f_width / this.f_image.m_Width();
					bb_graphics.bb_graphics_DrawImage2(this.f_image, this.f_x + this.f_panel.f_x, this.f_y + this.f_panel.f_y, 0.0f, this.f_imagescale, this.f_imagescale, 0);
				}
				if ( this.f_mouseoverimage != null ) {
					if (this.f_mouseisover != false) bb_graphics.bb_graphics_DrawImage2(this.f_mouseoverimage, this.f_x + this.f_panel.f_x, this.f_y + this.f_panel.f_y, 0.0f, this.f_imagescale, this.f_imagescale, 0);
				}
			} else {
				// in touch mode the mouse-over image shows for a short time after a click
				if (this.f_lastclicked + this.f_inversetime >= bb_app.bb_app_Millisecs() && this.f_lastclicked != 0) {
					if ( this.f_mouseoverimage != null ) bb_graphics.bb_graphics_DrawImage2(this.f_mouseoverimage, this.f_x + this.f_panel.f_x, this.f_y + this.f_panel.f_y, 0.0f, this.f_imagescale, this.f_imagescale, 0);
				} else {
					if(this.f_image != null) {
						this.f_imagescale = (float)this.f_width / this.f_image.m_Width();
						bb_graphics.bb_graphics_DrawImage2(this.f_image,this.f_x + this.f_panel.f_x,this.f_y + this.f_panel.f_y, 0.0f, this.f_imagescale , this.f_imagescale, 0);
					}
				}
			}
			m_DrawTextCentered(this.f_x + this.f_panel.f_x + this.f_width / 2, this.f_y + this.f_panel.f_y + this.f_height / 2);
			if(this.f_drawpreview == true){
				// The preview is placed at the offsets from the button's top-left corner on
				// screen.
				bb_graphics.bb_graphics_DrawImage(f_previewimages[this.f_choiceposition], this.f_x + this.f_panel.f_x + f_previewoffsetx, this.f_y + this.f_panel.f_y + f_previewoffsety, 0);
			}
		}
		bb_graphics.bb_graphics_PopMatrix();
		return 0;
	}

}
