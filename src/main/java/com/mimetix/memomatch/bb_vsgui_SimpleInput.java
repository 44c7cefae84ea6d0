/*
 * A single-line text field. Each update reads one character, inserts it at the cursor if it is
 * printable ASCII, handles backspace and two cursor-movement codes, and returns the current text.
 * Drawing renders the text and a cursor bar placed at the width of the text before the cursor. The
 * blink counter g_count is static, so all inputs share it.
 */
package com.mimetix.memomatch;

class bb_vsgui_SimpleInput
{
	int f_hidden;
	int f_x;
	int f_y;
	String f_text;
	bb_angelfont_AngelFont f_font;
	int f_cursorPos;
	int f_heightOffset;
	int f_height;
	
	public bb_vsgui_SimpleInput() {
		f_hidden = 0;
		f_x = 0;
		f_y = 0;
		f_text = "";
		f_font = null;
		f_cursorPos = 0;
		f_heightOffset = 0;
		f_height = 0;
	}
	
	static int g_count;
	
	public void m_Draw4(int x, int y) {
		if (this.f_hidden == 1) return;
		this.f_font.m_DrawText(this.f_text, x, y);
		// blinking cursor
		if (g_count > 3) bb_graphics.bb_graphics_DrawRect(this.f_font.m_TextWidth(bb_std_lang.slice(this.f_text, 0, this.f_cursorPos)) + x, this.f_heightOffset + y, 2.0f, this.f_height);
	}
	
	public void m_Draw3() {
		if(this.f_hidden == 1) return;
		this.m_Draw4(this.f_x, this.f_y);
	}
	
	public String m_Update2() {
		if (this.f_hidden == 1) return "";
		g_count = (g_count + 1) % 7;
		int ascii = bb_input.bb_input_GetChar();
		// Accepts codes 32 to 126, the printable ASCII range.
		if (ascii > 31 && ascii < 127) {
			// For example, text "ab" with the cursor at 1 becomes "axb" with the cursor at 2 after
			// typing 'x'.
			this.f_text = bb_std_lang.slice(this.f_text, 0, this.f_cursorPos) + String.valueOf((char)ascii) + bb_std_lang.slice(this.f_text, this.f_cursorPos, this.f_text.length());
			this.f_cursorPos += 1;
		} else {
			switch(ascii){
				case 8:
					if (this.f_cursorPos > 0) {
						// Backspace removes the character before the cursor and does nothing at
						// position 0.
						this.f_text = bb_std_lang.slice(this.f_text, 0, this.f_cursorPos - 1) + bb_std_lang.slice(this.f_text, this.f_cursorPos, this.f_text.length());
						this.f_cursorPos += -1;
					}
					break;
				case 13:
					break;
				// cursor left
				case 65573:
					this.f_cursorPos += -1;
					if (this.f_cursorPos < 0) this.f_cursorPos = 0;
					break;
				// cursor right
				case 65575:
					this.f_cursorPos += 1;
					if (this.f_cursorPos > this.f_text.length())
						this.f_cursorPos = this.f_text.length();
					break;
				default:
					break;
			}
		}
		return this.f_text;
	}
}
