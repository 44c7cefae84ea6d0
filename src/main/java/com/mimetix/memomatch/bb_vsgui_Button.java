/*
 * Draws a clickable GUI button placed relative to its panel and answers hover, click and press
 * queries. g_new links the button into the shared static g_list, which must already exist, and
 * registers it with the panel. Drawing picks the normal or mouse-over image from state-button
 * mode, touch mode and a short flash after a click, then overlays scaled text. m_Clicked and
 * m_Pressed read input, while m_Update3 tracks hover only outside touch mode.
 */
package com.mimetix.memomatch;

class bb_vsgui_Button
{
	/**
	 * Node returned by g_list.m_AddLast6 for this button's entry.
	 */
	bb_list_Node5 f_link = null;
	static bb_list_List5 g_list;
	int f_width = 0;
	int f_height = 0;
	/**
	 * Position relative to the panel; every hit test and draw adds the panel's f_x and f_y.
	 */
	int f_x = 0;
	int f_y = 0;
	String f_text = "";
	String f_name = "";
	bb_vsgui_Panel f_panel = null;
	boolean f_usefontmachinefont = false;
	float f_imagescale = 1.f;
	float f_textscale = 0.5f;
	int f_textYoffset = 0;
	bb_graphics_Image f_image = null;
	int f_textposx = 0;
	bb_graphics_Image f_mouseoverimage = null;
	/**
	 * 0 means shown; m_Hide sets 1 and m_Show sets 0.
	 */
	int f_hidden = 0;
	boolean f_active = true;
	boolean f_isstatebutton = false;
	/**
	 * For state buttons, true selects the mouse-over image; m_Clicked sets it and nothing here
	 * clears it.
	 */
	boolean f_state = false;
	int f_drawtext = 1;
	boolean f_touchmode = true;
	boolean f_mouseisover = false;
	/**
	 * Millisecond time of the last click; 0 means the button was never clicked.
	 */
	int f_lastclicked = 0;
	/**
	 * Milliseconds the mouse-over image stays up after a click in touch mode.
	 */
	int f_inversetime = 250;

		public bb_vsgui_Button g_new(String text, float x, float y, int width, int height, bb_vsgui_Panel panel, String name )
		{
			this.f_link = g_list.m_AddLast6( this );
			this.f_width = width;
			this.f_height = height;
			// Fractional positions are truncated toward zero.
			this.f_x = (int) x;
			this.f_y = (int) y;
			this.f_text = text;
			this.f_name = name;

			this.f_panel = panel;

			this.f_usefontmachinefont = bb_vsgui_Panel.g_useffont;
			
			panel.m_AddButton(this);

			return this;
		}
		
		public bb_vsgui_Button g_new2()
		{
			return this;
		}

		public void m_SetImagescale( float scale )
		{
			this.f_imagescale = scale;
		}

		public int m_SetImage( bb_graphics_Image image)
		{
			this.f_image = image;

			// Text is drawn half the image width to the right of the button's x, so the image must
			// not be null.
			this.f_textposx = image.m_Width() / 2;

			return 0;
		}

		public void m_SetMouseoverimage( bb_graphics_Image image)
		{
			this.f_mouseoverimage = image;
		}

		public int m_Hide()
		{
			this.f_hidden = 1;
			return 1;
		}

		public int m_Draw3()
		{
			// The matrix push is matched by a pop in both branches below, and alpha goes back to 1
			// on every path.
			bb_graphics.bb_graphics_PushMatrix();

			if (!f_active)
				bb_graphics.bb_graphics_SetAlpha(0.5f);

			// A hidden state button falls into the else branch, which draws nothing while hidden.
			if (this.f_hidden == 0 && this.f_isstatebutton)
			{
				if (!f_state)
				{
					if (this.f_image != null)
						bb_graphics.bb_graphics_DrawImage2(this.f_image, f_x + f_panel.f_x, f_y
								+ f_panel.f_y, 0f, f_imagescale, f_imagescale, 0);
				}
				else
				{
					if (this.f_mouseoverimage != null)
						bb_graphics.bb_graphics_DrawImage2(this.f_mouseoverimage, f_x + f_panel.f_x, f_y
								+ f_panel.f_y, 0f, f_imagescale, f_imagescale, 0);
				}
				if (this.f_drawtext == 1)
				{
					// Scaling the matrix shrinks the text, so positions are divided by the scale
					// to land in screen units: at scale 0.5, a screen x of 100 is passed as 200.
					bb_graphics.bb_graphics_Scale(f_textscale, f_textscale);

					// Text y sits a third of the way down using integer division, so a height of
					// 50 adds 16.
					if (this.f_usefontmachinefont)
						bb_vsgui_Panel.g_ffont.m_DrawText3(this.f_text,
								(f_x + f_panel.f_x + f_textposx) / this.f_textscale, (f_y + f_panel.f_y + f_height
										/ 3)
										/ this.f_textscale);
					else
					{
						bb_vsgui_Panel.g_afont.m_DrawText2(this.f_text,
							(int) ((f_x + f_panel.f_x + f_textposx) / this.f_textscale),
							(int) ((f_y + f_panel.f_y + f_height / 3) / this.f_textscale), 1);
					}
				}
				bb_graphics.bb_graphics_PopMatrix();
				bb_graphics.bb_graphics_SetAlpha(1f);
			}
			else
			{
				if (this.f_hidden == 0)
				{
					// Debug outline of the hit area, drawn only when the shared flag is 1.
					if (bb_vsgui.bb_vsgui_drawguirects == 1)
						bb_graphics.bb_graphics_DrawRect(f_panel.f_x + f_x, f_panel.f_y + f_y, this.f_width, this.f_height);

					if (!this.f_touchmode)
					{
						// With a mouse, hover state alone picks the image.
						if (this.f_mouseisover)
						{
							if (this.f_mouseoverimage != null)
								bb_graphics.bb_graphics_DrawImage2(this.f_mouseoverimage, f_x
										+ f_panel.f_x, f_y + f_panel.f_y, 0f, f_imagescale, f_imagescale, 0);
						}
						else if (this.f_image != null)
							bb_graphics.bb_graphics_DrawImage2(this.f_image, f_x + f_panel.f_x, f_y
									+ f_panel.f_y, 0f, f_imagescale, f_imagescale, 0);
					}
					else
					{
						// in touch mode the mouse-over image flashes briefly after a click
						if (this.f_lastclicked + f_inversetime >= bb_app.bb_app_Millisecs()
								&& this.f_lastclicked != 0)
						{
							// Within the flash window, a missing mouse-over image means no image
							// is drawn.
							if (this.f_mouseoverimage != null)
							{
								bb_graphics
										.bb_graphics_DrawImage2(this.f_mouseoverimage, f_x
												+ f_panel.f_x, f_y + f_panel.f_y, 0f, f_imagescale, f_imagescale, 0);
							}
						}
						else if (this.f_image != null)
							bb_graphics.bb_graphics_DrawImage2(this.f_image, f_x + f_panel.f_x, f_y
									+ f_panel.f_y, 0f, f_imagescale, f_imagescale, 0);
					}
					if (this.f_drawtext == 1)
					{
						bb_graphics.bb_graphics_Scale(f_textscale, f_textscale);

						if (this.f_usefontmachinefont)
						{
							// Only this font path skips empty text.
							if (this.f_text.compareTo("") != 0)
								bb_vsgui_Panel.g_ffont
										.m_DrawText4(this.f_text,
												(f_x + f_panel.f_x + f_textposx)
														/ this.f_textscale,
												(f_y + f_panel.f_y + f_textYoffset + f_height
														/ 3)
														/ this.f_textscale, 2);
						}
						else
							bb_vsgui_Panel.g_afont.m_DrawText2(this.f_text,
								(int) ((f_x + f_panel.f_x + f_textposx) / this.f_textscale),
								(int) ((f_y + f_panel.f_y + f_textYoffset + f_height / 3) / this.f_textscale),
								1);
					}
				}
				bb_graphics.bb_graphics_SetAlpha(1f);
				bb_graphics.bb_graphics_PopMatrix();
			}

			return 0;
		}
		public int m_MouseOver(int mx, int my)
		{
			// Strict bounds mean a point exactly on the edge does not count as hovering, though
			// m_Clicked and m_Pressed accept it.
			if (bb_vsgui
					.bb_vsgui_IsPointInArea(mx, my, f_x + f_panel.f_x, f_y + f_panel.f_y, f_width,
							f_height) == 1)
				return 1;
			else
				return 0;
		}

		public int m_Update3(int mx, int my)
		{
			// A hidden button keeps its last hover flag.
			if (f_hidden != 0) return 0;

			if (!this.f_touchmode)
			{
			    if (m_MouseOver(mx, my) == 1)
				    this.f_mouseisover = true;
			    else
				    this.f_mouseisover = false;
			}

			return 0;
		}

		public int m_Clicked(int clickX, int clickY)
		{
			// Hidden or inactive buttons, or buttons on a hidden panel, never report a click.
			if (this.f_hidden == 1 || this.f_panel.f_hidden == 1 || !this.f_active) return 0;

			// A click needs the point inside the rectangle, edges included, and a nonzero
			// bb_input_KeyHit(1).
			if (bb_vsgui
					.bb_vsgui_PointInRect(clickX, clickY, f_x + f_panel.f_x,
							f_y + f_panel.f_y, f_x + f_panel.f_x + this.f_width,
							f_y + f_panel.f_y + this.f_height) != 0 && bb_input.bb_input_KeyHit(1) != 0)
			{
				if (!this.f_state)
					this.f_state = true;

				// Records the click time that starts the touch-mode flash in m_Draw3.
				this.f_lastclicked = bb_app.bb_app_Millisecs();

				return 1;
			}

			return 0;
		}

		public void m_Show()
		{
			this.f_hidden = 0;
		}

		public boolean m_Pressed(int pressedX, int pressedY)
		{
			// Unlike m_Clicked, this ignores f_active.
			if (f_hidden == 1 || f_panel.f_hidden == 1) return false;

			if (bb_vsgui.bb_vsgui_PointInRect(pressedX, pressedY, f_x + f_panel.f_x,
					f_y + f_panel.f_y, f_x + f_panel.f_x + this.f_width,
					f_y + f_panel.f_y + this.f_height) != 0)
			{
				// Inside the rectangle but not held down, f_mouseisover is left unchanged.
				if(bb_input.bb_input_KeyDown(1) != 0)
				{
					this.f_mouseisover = true;
					return true;
				}

				return false;
			}
			else
			{
				this.f_mouseisover = false;
				return false;
			}
		}
}
