/*
 * Represents one memory-game card that lives as a physics body in the shared world bb_.bb__fworld.
 * g_new adds the card to the static g_list, copies the deck's back images and builds either a
 * circle body or an eight-sided polygon body scaled to the card size. m_Update2 copies the body
 * position back into the integer f_x and f_y, which m_MouseOver2 uses for hit tests. m_Draw3
 * renders the card from the body's position and angle, with the face or back chosen by the cheat
 * flag, the deck's show-all flag, f_visible and f_active. m_Remove2 takes the card out of the
 * world and the list.
 */
package com.mimetix.memomatch;

class bb_card_Card {
	/**
	 * Shared list of all live cards; g_new appends to it, so it must exist before any card is
	 * created.
	 */
	static bb_list_List8 g_list;
	bb_body_Body f_body = null;
	bb_list_Node8 f_link = null;
	int f_x = 0;
	int f_y = 0;
	bb_graphics_Image f_image = null;
	bb_framework_GameImage f_gi = null;
	int f_number = 0;
	String f_text = "";
	bb_deck_Deck f_deck = null;
	int f_w = 0;
	int f_h = 0;
	bb_graphics_Image f_backimage = null;
	bb_graphics_Image f_backimagevisited = null;
	boolean f_spherical = false;
	/**
	 * Eight x/y vertex pairs of a 100-by-100 square centred on the origin with its corners cut off
	 * by 5 units; m_CreateBodyForCard rescales it to the card size.
	 */
	float[] f_arr = new float[]{45.0f,-50.0f,-45.0f,-50.0f,-50.0f,-45.0f,-50.0f,45.0f,-45.0f,50.0f,45.0f,50.0f,50.0f,45.0f,50.0f,-45.0f};
	int f_numericvalue = 0;
	bb_audio_Sound f_sound = null;
	boolean f_removeme = false;
	/**
	 * 1 shows the face and 0 shows the back; m_Draw3 draws either only while f_active is 1.
	 */
	int f_visible = 0;
	int f_active = 1;
	/**
	 * Current animation frame of f_gi; m_Draw3 advances it once per draw until it reaches the last
	 * frame, where it stays.
	 */
	int f_giframes = 0;
	int f_openfor = 0;
	int f_disappearing = 0;
	boolean f_isvisited = false;
	boolean f_wavecard = false;
	public bb_card_Card() {
	}
		
	/**
	 * Reads the flat array two entries at a time into vectors, so the 16 entries of f_arr become 8
	 * vertices. An odd-length array would read past its end on the last step.
	 */
	public static bb_haxetypes_HaxeArray3 g_NuvormArrayToHaxe(float[] t_arr) {
		bb_haxetypes_HaxeArray3 t_newha = new bb_haxetypes_HaxeArray3().g_new();
		int t_i = 0;
		while(t_i <= bb_std_lang.arrayLength(t_arr) - 1) {
			bb_vector_Vector t_v = new bb_vector_Vector().g_new(0.0f,0.0f);
			t_v.f_x = t_arr[t_i];
			t_v.f_y = t_arr[t_i + 1];
			t_newha.m_Push3(t_v);
			t_i += 2;
		}
		return t_newha;
	}
	
	/**
	 * Builds a body with one circle of radius f_w / 2 centred on the body and adds it to the
	 * world. The division is integer, so a size of 81 gives radius 40.
	 */
	public void  m_CreateSphereBodyForCard(float t_x, float t_y) {
		f_body = new bb_body_Body().g_new(t_x,t_y,null);
		bb_circle_Circle t_c = new bb_circle_Circle().g_new(f_w / 2,new bb_vector_Vector().g_new(0.0f,0.0f),null);
		f_body.m_AddShape(t_c);
		bb_.bb__fworld.m_AddBody(f_body);
	}
	
	/**
	 * Multiplies the x and y of each non-null vector in place and pushes those same vector objects
	 * into the new array, so the input's vectors change too.
	 */
	public static bb_haxetypes_HaxeArray3 g_MultHaxArray(bb_haxetypes_HaxeArray3 t_ha, float t_multi) {
		bb_haxetypes_HaxeArray3 t_newha = new bb_haxetypes_HaxeArray3().g_new();
		int t_i = 0;
		while(t_i <= t_ha.f_length) {
			bb_vector_Vector t_v = t_ha.m_Get2(t_i);
			if (t_v != null) {
				t_v.f_x *= t_multi;
				t_v.f_y *= t_multi;
				t_newha.m_Push3(t_v);
			}
			t_i += 1;
		}
		return t_newha;
	}
	
	/**
	 * Scales the unit outline by f_w / 100: for f_w 80, t_m1 is 1.25, the multiplier is 0.8, and
	 * vertex (45, -50) becomes (36, -40).
	 */
	public void  m_CreateBodyForCard(float t_x, float t_y) {
		f_body = new bb_body_Body().g_new(t_x,t_y,null);
		bb_haxetypes_HaxeArray3 t_vecs = g_NuvormArrayToHaxe(f_arr);
		float t_m1 = 100.0f / f_w;
		t_vecs = g_MultHaxArray(t_vecs,1.0f / t_m1);
		bb_polygon_Polygon t_poly = new bb_polygon_Polygon().g_new(t_vecs,new bb_vector_Vector().g_new(0.0f,0.0f),null);
		t_poly.m_InitVertexes(t_vecs);
		f_body.m_AddShape(t_poly);
		bb_.bb__fworld.m_AddBody(f_body);
	}
	
	/**
	 * Registers the card in g_list before anything else, then copies the deck's back images, so
	 * t_deck must not be null. The body shape follows f_spherical as it stands when this method
	 * runs.
	 */
	public bb_card_Card g_new(int t_x, int t_y, int t_number, bb_graphics_Image t_image, String t_text, bb_deck_Deck t_deck, int t_size, bb_framework_GameImage t_gameimage) {
		f_link = g_list.m_AddLast9(this);
		f_x = t_x;
		f_y = t_y;
		f_image = t_image;
		f_gi = t_gameimage;
		f_number = t_number;
		f_text = t_text;
		f_deck = t_deck;
		f_w = t_size;
		f_h = t_size;
		f_backimage = t_deck.f_backimage;
		f_backimagevisited = t_deck.f_backimagevisited;
		if (f_spherical) {
			m_CreateSphereBodyForCard(f_x,f_y);
		} else {
			m_CreateBodyForCard(f_x,f_y);
		}
		return this;
	}
	
	public bb_card_Card g_new2() {
		return this;
	}
	
	/**
	 * Moves only the body; the extreme angle value tells m_SetPos to keep the current rotation,
	 * and f_x and f_y follow on the next m_Update2.
	 */
	public void  m_SetPosition(int t_x, int t_y) {
		f_body.m_SetPos(t_x,t_y,3.402E38f);
	}
	
	/**
	 * Plays the "disappear" animation at the body's position, then removes the body from the
	 * world, unlinks the card from g_list and flags it with f_removeme.
	 */
	public void  m_Remove2() {
		bb_functions3.bb_functions3_Debuglog("removing card");
		new bb_animation_Animation().g_new((int)f_body.f_x,(int)f_body.f_y,bb_framework.bb_framework_game.f_images.m_Find("disappear"),1.0f,50,false);
		bb_.bb__fworld.m_RemoveBody(f_body);
		f_link.m_Remove2();
		f_removeme = true;
	}
	
	/**
	 * Divides the mouse position by the scale to get world coordinates, then tests it against an
	 * axis-aligned square of f_w by f_h centred on f_x and f_y; the test ignores the body's
	 * rotation.
	 */
	public int  m_MouseOver2(int t_mx, int t_my, float t_scale) {
		return bb_vsgui.bb_vsgui_PointInRect(t_mx / t_scale,t_my / t_scale,f_x - f_w / 2,f_y - f_h / 2,f_x + f_w / 2,f_y + f_h / 2) ;
	}
	
	/**
	 * Truncates the body position to ints; hit tests use these values, so call this after each
	 * physics step.
	 */
	public void  m_Update2() {
		f_x = (int)f_body.f_x;
		f_y = (int)f_body.f_y;
	}
	
	/**
	 * Returns 1 when the image already matches the card size. Otherwise it fits the longer side
	 * into cardsize minus border; spherical cards are shrunk by a further factor of 1.5. Example:
	 * a 256x128 image with card size 100 and border 15 gives 85/256, about 0.33, or about 0.22
	 * when spherical.
	 */
	public static float g_CalcImagescale(bb_graphics_Image t_image, int t_cardsize, int t_border, boolean t_spherical) {
		float t_scale = .0f;
		float t_w = t_image.m_Width();
		float t_h = t_image.m_Height();
		if (t_w == t_cardsize && t_h == t_cardsize) {
			t_scale = 1.0f;
		} else {
			// A zero width or height raises bb_std_lang.error, which keeps the divisions below
			// from running on zero.
			if (t_w == 0.0f || t_h == 0.0f) bb_std_lang.error("ooooopppps");
			float t_factorforsphere = 2.0f;
			if (!t_spherical) {
				if (t_w >= t_h) {
					t_scale = (t_cardsize - t_border) / t_w;
				} else {
					t_scale = (t_cardsize - t_border) / t_h;
				}
			} else {
				t_factorforsphere = 1.5f;
				if (t_w >= t_h) {
					t_scale = ((t_cardsize - t_border) / t_w) / t_factorforsphere;
				} else {
					t_scale = ((t_cardsize - t_border) / t_h) / t_factorforsphere;
				}
			}
		}
		return t_scale;
	}
	
	/**
	 * Draws f_numericvalue centred on the body: the text is moved by half its width and half the
	 * font height, then rotated by the body angle.
	 */
	public void  m_DrawNumericValue() {
		bb_graphics.bb_graphics_PushMatrix();
		// Radians are converted to degrees and negated, as in every rotated draw in m_Draw3.
		int t_r = bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1;
		String t_ntext = String.valueOf(f_numericvalue) + " ";
		bb_graphics.bb_graphics_Transform(1.0f,0.0f,0.0f,1.0f,f_body.f_x,f_body.f_y);
		bb_graphics.bb_graphics_Rotate(t_r);
		bb_graphics.bb_graphics_Translate(-(bb_.bb__ffont.m_GetTxtWidth(t_ntext) / 2.0f),-(bb_.bb__ffont.m_GetFontHeight() / 2));
		bb_.bb__ffont.m_DrawText3(t_ntext,0.0f,0.0f);
		bb_graphics.bb_graphics_PopMatrix();
	}
	
	/**
	 * Chooses among three branches: the global cheat flag draws every face, the deck's show-all
	 * flag draws background plus face, and otherwise f_visible and f_active choose face or back.
	 */
	public void  m_Draw3() {
		float t_scale = .0f;
		// The cheat branch draws the face with no background card and no border, and does not
		// advance f_giframes.
		if (bb_.bb__cheatshowallcards) {
			t_scale = g_CalcImagescale(f_image,f_w,0,f_spherical);
			if (f_deck.f_mathdeck) {
				m_DrawNumericValue();
			} else {
				if (f_gi != null) {
					// Animated images are drawn at eight times the computed scale.
					f_gi.m_Draw(f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale * 8.0f,t_scale * 8.0f,f_giframes);
				} else {
					bb_graphics.bb_graphics_DrawImage2(f_image,f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale,t_scale,0);
				}
			}
		} else {
			// The background card is fitted with no border and the face with a border of 15, so
			// the face sits inside the background.
			if (f_deck.f_showallcards) {
				t_scale = g_CalcImagescale(f_deck.f_bgcardimage,f_w,0,f_spherical);
				bb_graphics.bb_graphics_DrawImage2(f_deck.f_bgcardimage,f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale,t_scale,0);
				t_scale = g_CalcImagescale(f_image,f_w,15,f_spherical);
				if (f_gi == null) {
					bb_graphics.bb_graphics_DrawImage2(f_image,f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale,t_scale,0);
				} else {
					f_gi.m_Draw(f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale * 8.0f,t_scale * 8.0f,f_giframes);
					if (f_giframes != f_gi.f_image.m_Frames() - 1) f_giframes += 1;
				}
				if (f_deck.f_mathdeck) {
					m_DrawNumericValue();
				}
			} else {
				if (f_visible == 1 && f_active == 1) {
					t_scale = g_CalcImagescale(f_deck.f_bgcardimage,f_w,0,f_spherical);
					bb_graphics.bb_graphics_DrawImage2(f_deck.f_bgcardimage,f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale,t_scale,0);
					t_scale = g_CalcImagescale(f_image,f_w,15,f_spherical);
					if (!f_deck.f_mathdeck) {
						if (f_gi == null) {
							bb_graphics.bb_graphics_DrawImage2(f_image,f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale,t_scale,0);
							bb_std_lang.error("gi null, darf nicht");
						} else {
							f_gi.m_Draw(f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale * 8.0f,t_scale * 8.0f,f_giframes);
							if (f_giframes != f_gi.f_image.m_Frames() - 1) f_giframes += 1;
						}
					} else {
						m_DrawNumericValue();
					}
					// The card's caption is drawn below the card's centre by half its size, and
					// only when the setting is on and the text is not empty.
					if (bb_.bb__gsettings.f_drawcardtext && f_text.compareTo("") != 0) bb_.bb__afont.m_DrawText(f_text,(int)f_body.f_x,(int)(f_body.f_y + f_w / 2));
				}
				// Face-down branch: a missing back image raises bb_std_lang.error before the scale
				// is computed.
				if (f_visible == 0 && f_active == 1) {
					bb_graphics_Image t_showimage = f_backimage;
					if (t_showimage == null) bb_std_lang.error("no backimage");
					t_scale = g_CalcImagescale(t_showimage,f_w,0,f_spherical);
					// Visited cards use the visited back image when the setting is on; the scale
					// still comes from f_backimage.
					if (f_isvisited && bb_.bb__gsettings.f_showisvisited) {
						t_showimage = f_backimagevisited;
						bb_graphics.bb_graphics_DrawImage2(t_showimage,f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale,t_scale,0);
					} else {
						bb_graphics.bb_graphics_DrawImage2(t_showimage,f_body.f_x,f_body.f_y,bb_mixedfunctions.bb_mixedfunctions_RadToDeg(f_body.f_a) * -1,t_scale,t_scale,0);
					}
				}
			}
		}
	}
}
