/*
 * On-screen letter keyboard laid out as a grid of rows by columns cells of cellsize pixels from
 * (x,y), with a delete key below the grid and the typed text below that. g_Create places it and
 * derives the delete-key and text positions from rows and cellsize. m_Update3 receives the pointer
 * position and hit-tests it through m_Clicked and m_OverChar, which return a key only while
 * KeyHit(1) reports a hit. A hit deletes or appends a character, and m_Draw3 renders the same
 * layout. A hidden value of 1 turns both off, and m_Show clears it.
 */
package com.mimetix.memomatch;

class bb_oskeyboard_OsKeyboard {
	bb_angelfont_AngelFont f_font = null;
	int f_x = 0;
	int f_y = 0;
	String f_text = "";
	int f_textstartx = 0;
	/**
	 * With the defaults, 3×9 gives 27 cells, and startswith to endswith (exclusive) gives 26
	 * character codes, so one cell is left blank.
	 */
	int f_rows = 3;
	int f_cellsize = 60;
	int f_textstarty = 0;
	int f_clearstartx = 0;
	int f_clearstarty = 0;
	bb_angelfont_AngelFont f_ffont = null;
	int f_maxchars = 10;
	bb_framework_GameSound f_clicksound = null;
	int f_hidden = 0;
	int f_columns = 9;
	int f_startswith = 65;
	int f_endswith = 91;
	String f_output = "";
	public bb_oskeyboard_OsKeyboard g_new(){
		return this;
	}
	public static bb_oskeyboard_OsKeyboard g_Create(int t_x,int t_y,String t_text,bb_angelfont_AngelFont t_afont){
		bb_oskeyboard_OsKeyboard t_osb=new bb_oskeyboard_OsKeyboard().g_new();
		t_osb.f_font=t_afont;
		t_osb.f_x=t_x;
		t_osb.f_y=t_y;
		t_osb.f_text=t_text;
		t_osb.f_textstartx=t_x;
		// textstarty is absolute (y+250 with the defaults); clearstarty is 190, relative to y, and
		// is added to f_y wherever it is used.
		t_osb.f_textstarty=t_osb.f_y+t_osb.f_rows*t_osb.f_cellsize+70;
		t_osb.f_clearstartx=t_osb.f_x;
		t_osb.f_clearstarty=t_osb.f_rows*t_osb.f_cellsize+10;
		t_osb.f_ffont=t_afont;
		return t_osb;
	}
	public void m_SetSound(bb_framework_GameSound t_gs){
		this.f_clicksound=t_gs;
	}
	public void m_Show(){
		this.f_hidden=0;
	}
	// Returns the key under the position: "<" for the delete key, a letter, or "" for none.
	public String m_OverChar(int t_xpos,int t_ypos){
		// The delete key is tested first, with strict bounds; with the defaults it lies below the
		// grid's hit area.
		if(t_xpos>this.f_clearstartx && t_xpos<this.f_clearstartx+this.f_cellsize && t_ypos>this.f_clearstarty+this.f_y && t_ypos<this.f_clearstarty+this.f_cellsize+this.f_y){
			return "<";
		}else{
			// Adding half a cell shifts each hit area half a cell up and left of the cell's drawn
			// position. With x=y=0 and the pointer at (100,70), c=(30+100)/60=2 and
			// r=(30+70)/60=1, so the code is 65+9+2=76.
			int t_c=(this.f_cellsize/2+t_xpos-this.f_x)/this.f_cellsize;
			int t_r=(this.f_cellsize/2+t_ypos-this.f_y)/this.f_cellsize;
			if(t_r>-1 && t_r<this.f_rows && t_c>-1 && t_c<this.f_columns){
				int t_charcode=this.f_startswith+this.f_columns*t_r+t_c;
				// Cells past the last code return "": with the defaults, r=2 and c=8 give 91,
				// which equals endswith.
				return t_charcode>=this.f_endswith ? "" : String.valueOf((char)(t_charcode));
			}else{
				return "";
			}
		}
	}
	public String m_Clicked(int t_clickx,int t_clicky){
		this.f_output=m_OverChar(t_clickx,t_clicky);
		// f_output records the key under the pointer on every call, clicked or not.
		return bb_input.bb_input_KeyHit(1)!=0 ? m_OverChar(t_clickx,t_clicky) : "";
	}
	public void m_Update3(int t_mx,int t_my){
		if(this.f_hidden==1){
			return;
		}
		String t_cs=m_Clicked(t_mx,t_my);
		if(t_cs.compareTo("")!=0){
			if(this.f_clicksound!=null){
				this.f_clicksound.m_Play(19);
			}
			if(t_cs.compareTo("<")==0){
				this.f_text=bb_std_lang.slice(this.f_text,0,this.f_text.length()-1);
			}else if(this.f_text.length()<this.f_maxchars){
				this.f_text=this.f_text+t_cs;
			}
		}
	}
	public void m_Draw3(){
		if(this.f_hidden==1){
			return;
		}
		int t_charcode=this.f_startswith;
		int t_count=0;
		for(int t_r=0;t_r<=this.f_rows-1;t_r=t_r+1){
			for(int t_c=0;t_c<=this.f_columns-1;t_c=t_c+1){
				this.f_ffont.m_DrawText(String.valueOf((char)(t_charcode)),this.f_x+this.f_cellsize*t_c,this.f_y+this.f_cellsize*t_r);
				t_count+=1;
				// Stops after endswith-startswith keys (26 by default), then draws the delete-key
				// label and the text with a trailing underscore; both appear only if the grid
				// holds that many cells.
				if(t_count+1>this.f_endswith-this.f_startswith){
					this.f_ffont.m_DrawText(String.valueOf((char)(0x3c)),this.f_x,this.f_y+this.f_clearstarty);
					this.f_ffont.m_DrawText(this.f_text+"_",this.f_textstartx,this.f_textstarty);
					return;
				}
				t_charcode+=1;
			}
		}
	}
}
