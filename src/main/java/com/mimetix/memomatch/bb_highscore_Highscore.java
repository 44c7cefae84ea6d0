/*
 * Holds one category's named score list and keeps it sorted by points, highest first. It parses
 * from and writes to a "points,name," text form, trims to f_maxhighscores entries and draws the
 * list. For time-based categories a lower value is better, so callers trim from the head instead
 * of the tail. Drawing needs HighscoreManager.g_Init to have set the shared font first.
 */
package com.mimetix.memomatch;

class bb_highscore_Highscore {
	bb_list_List3 f_scorelist = null;
	String f_categoryname = "";
	int f_maxhighscores = 10;
	
	public bb_highscore_Highscore g_new(String t_categoryname) {
		this.f_scorelist = new bb_list_List3().g_new();
		this.f_categoryname = t_categoryname;
		return this;
	}

	public bb_highscore_Highscore g_new2() {
		return this;
	}

	/**
	 * Parsing a non-numeric points field throws NumberFormatException from Integer.parseInt. A
	 * name holding "," would shift every later pair, so names must not contain it.
	 */
	public void m_FromString(String t_s) {
		f_scorelist.m_Clear();
		String[] t_splitted = bb_std_lang.split(t_s,",");
		// entries are stored as "points,name," pairs
		for (int t_count = 0; t_count <= bb_std_lang.arrayLength(t_splitted) - 2; t_count += 2) {
			bb_highscore_Score t_sc = bb_highscore_Score.g_Create(t_splitted[t_count + 1], Integer.parseInt(t_splitted[t_count].trim()));
			f_scorelist.m_AddLast3(t_sc);
		}
	}

	/**
	 * Produces the same "points,name," form m_FromString reads, with a trailing comma after the
	 * last name.
	 */
	public String m_ToString() {
		String t_ts = "";
		bb_list_Enumerator9 t_2 = f_scorelist.m_ObjectEnumerator();
		while (t_2.m_HasNext()) {
			bb_highscore_Score t_sc = t_2.m_NextObject();
			t_ts = t_ts + String.valueOf(t_sc.f_points) + "," + t_sc.f_name + ",";
		}
		return t_ts;
	}

	/**
	 * Selection sort in descending order. Each pass finds the largest remaining score and moves it
	 * to a new list, e.g. [30,50,40] yields 50, then 40, then 30. The comparison is strictly
	 * greater, so among equal scores the earliest one is taken first.
	 */
	public void m_Sort() {
		if (f_scorelist.m_Count() < 2) {
			return;
		}
		bb_list_List3 t_newlist = new bb_list_List3().g_new();
		bb_highscore_Score t_highest = f_scorelist.m_First();
		// move the highest remaining score to the new list until none are left
		do {
			t_highest = f_scorelist.m_First();
			bb_list_Enumerator9 t_2 = f_scorelist.m_ObjectEnumerator();
			while (t_2.m_HasNext()) {
				bb_highscore_Score t_s = t_2.m_NextObject();
				if (t_s.f_points > t_highest.f_points) {
					t_highest = t_s;
				}
			}
			t_newlist.m_AddLast3(t_highest);
			f_scorelist.m_Remove(t_highest);
		} while (f_scorelist.m_Count() != 0);
		f_scorelist.m_Clear();
		f_scorelist = t_newlist;
	}

	/**
	 * An empty name adds nothing. Otherwise the score is appended and the whole list is re-sorted,
	 * so the list stays descending after every add.
	 */
	public void m_AddScore(String t_name, int t_points) {
		if (t_name.compareTo("") == 0) {
			return;
		}
		bb_highscore_Score t_newscore = new bb_highscore_Score().g_new();
		t_newscore.f_name = t_name;
		t_newscore.f_points = t_points;
		f_scorelist.m_AddLast3(t_newscore);
		m_Sort();
	}

	/**
	 * Relies on the descending order. Passing false drops from the tail, which holds the lowest
	 * points; passing true drops from the head, which holds the largest value. For example, with
	 * 11 entries and a limit of 10, exactly one entry is removed.
	 */
	public void m_Trim(boolean t_removehighest) {
		if (!t_removehighest) {
			do {
				if (f_scorelist.m_Count() <= f_maxhighscores) {
					break;
				}
				f_scorelist.m_RemoveLast();
			} while(!(false));
		} else {
			do {
				if (f_scorelist.m_Count() <= f_maxhighscores) {
					break;
				}
				f_scorelist.m_RemoveFirst();
			} while(!(false));
		}
	}

	/**
	 * Builds a new list by prepending each score; the stored list is left unchanged.
	 */
	public bb_list_List3 m_ReverseScorelist(bb_list_List3 t_scorelist) {
		bb_list_List3 t_newlist = new bb_list_List3().g_new();
		bb_list_Enumerator9 t_2 = t_scorelist.m_ObjectEnumerator();
		while (t_2.m_HasNext()) {
			bb_highscore_Score t_s = t_2.m_NextObject();
			t_newlist.m_AddFirst(t_s);
		}
		return t_newlist;
	}

	/**
	 * Uses the static font set through HighscoreManager.g_Init. Centering shifts the text left by
	 * half its unscaled width, and the transform scales that width together with the glyphs.
	 */
	public static void g_DrawTextFM(String t_text, int t_x,int t_y,float t_scale,boolean t_xalign) {
		bb_graphics.bb_graphics_PushMatrix();
		bb_fontinterface_Font t_font = bb_highscore_HighscoreManager.g_ffont;
		if (t_font == null) {
			bb_std_lang.error("vsfw: Font not set. Have you called HighscoreManager.Init()?");
		}
		bb_graphics.bb_graphics_Transform(t_scale, 0.0f, 0.0f, t_scale, t_x, t_y);
		if (t_xalign==false) {
			t_font.m_DrawText3(t_text, 0.0f, 0.0f);
		} else {
			t_font.m_DrawText3(t_text, -t_font.m_GetTxtWidth(t_text) / 2.0f, 0.0f);
		}
		bb_graphics.bb_graphics_PopMatrix();
	}

	/**
	 * In the points branch, positions are divided by t_scale to cancel the outer scale, so rows
	 * land at the requested x,y about 30*t_scale pixels apart. For example, x=60 at scale 2 is
	 * drawn at 30 and scaled back to 60. The time branch passes x and y without dividing.
	 */
	public void m_DrawTopten(int t_x, int t_y, boolean t_reverse, boolean t_formatedAsTime, boolean t_xalign, float t_scale) {
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Scale(t_scale, t_scale);
		int t_count = 0;
		bb_list_List3 t_newlist;
		if (t_reverse) {
			t_newlist = m_ReverseScorelist(f_scorelist);
		} else {
			t_newlist = f_scorelist;
		}
		if (!t_formatedAsTime) {
			bb_list_Enumerator9 t_2 = t_newlist.m_ObjectEnumerator();
			while (t_2.m_HasNext()) {
				bb_highscore_Score t_sc = t_2.m_NextObject();
				g_DrawTextFM(t_sc.f_name.toLowerCase() + ": " + String.valueOf(t_sc.f_points), (int)(t_x / t_scale), (int)((t_y + t_count * (30.0f * t_scale)) / t_scale), 0.5f, t_xalign);
				t_count += 1;
			}
		} else {
			bb_list_Enumerator9 t_3 = t_newlist.m_ObjectEnumerator();
			while (t_3.m_HasNext()) {
				bb_highscore_Score t_sc2 = t_3.m_NextObject();
				String t_formated = bb_mixedfunctions.bb_mixedfunctions_FormatAsTime(t_sc2.f_points);
				g_DrawTextFM(t_sc2.f_name.toLowerCase() + ": " + t_formated, t_x, (int)(t_y + t_count * (30.0f * t_scale)), 0.5f, t_xalign);
				t_count += 1;
			}
		}
		bb_graphics.bb_graphics_PopMatrix();
	}

	/**
	 * Returns the first entry, which after sorting is the largest time, or 0 when the list is
	 * empty.
	 */
	public int m_GetHighestTime(int t_time) {
		bb_highscore_Score t_sc = f_scorelist.m_First();
		if (t_sc != null) {
			return t_sc.f_points;
		} else {
			return 0;
		}
	}

	/**
	 * A time of 0 never qualifies. Otherwise it qualifies while the list has room, or when it
	 * beats the largest stored time; for example, 80 qualifies against a full list whose worst
	 * time is 90.
	 */
	public boolean m_WorthAnEntrySpeedmode(int t_time) {
		if (t_time != 0) {
			if (f_scorelist.m_Count() < f_maxhighscores) {
				return true;
			} else {
				if (t_time < m_GetHighestTime(t_time)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the last entry, which after sorting is the lowest points, or 0 when the list is
	 * empty.
	 */
	public int m_GetLowestPoints() {
		bb_highscore_Score t_sc = f_scorelist.m_Last();
		if (t_sc != null) {
			return t_sc.f_points;
		} else {
			return 0;
		}
	}

	/**
	 * Zero points never qualify. A full list takes only a score strictly above its lowest, so a
	 * tie is rejected.
	 */
	public boolean m_WorthAnEntry2(int t_points) {
		if (t_points != 0) {
			if (f_scorelist.m_Count() < f_maxhighscores) {
				return true;
			} else {
				if (m_GetLowestPoints() < t_points) {
					return true;
				}
			}
		}
		return false;
	}

}
