package com.mimetix.memomatch;

import java.awt.Color;
import java.awt.Font;

// Stand-in for the engine's "font machine" bitmap font: a larger Java font drawn through bb_graphics (no font files).
class bb_bitmapfont_BitmapFont implements bb_fontinterface_Font {
	static final Font FONT = new Font(Font.SANS_SERIF, Font.BOLD, 32);

	public bb_bitmapfont_BitmapFont g_new() {
		return this;
	}

	/** Top-left at x,y. */
	public int m_DrawText3(String text, float x, float y) {
		return m_DrawText4(text, x, y, 1);
	}

	/** align 2 = centred on x, otherwise left. */
	public int m_DrawText4(String text, float x, float y, int align) {
		return bb_graphics.bb_graphics_DrawFontText(FONT, Color.WHITE, text, x, y, align == 2 ? 0.5f : 0, 0);
	}

	public float m_GetTxtWidth(String text) {
		return bb_graphics.bb_graphics_TextWidth(FONT, text);
	}

	public int m_GetFontHeight() {
		return bb_graphics.bb_graphics_TextHeight(FONT);
	}
}
