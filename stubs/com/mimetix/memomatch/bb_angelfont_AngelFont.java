package com.mimetix.memomatch;

import java.awt.Color;
import java.awt.Font;

// Stand-in for the engine's bitmap "AngelFont": a Java font drawn through bb_graphics (no font files).
class bb_angelfont_AngelFont {
	static final Font FONT = new Font(Font.SANS_SERIF, Font.BOLD, 20);

	public bb_angelfont_AngelFont g_new() {
		return this;
	}

	/** Top-left at x,y. */
	public int m_DrawText(String text, int x, int y) {
		return m_DrawText2(text, x, y, 0);
	}

	/** align 1 = centred on x, 0 = left. */
	public int m_DrawText2(String text, int x, int y, int align) {
		return bb_graphics.bb_graphics_DrawFontText(FONT, Color.WHITE, text, x, y, align == 1 ? 0.5f : 0, 0);
	}

	public int m_TextWidth(String text) {
		return bb_graphics.bb_graphics_TextWidth(FONT, text);
	}

	public int m_TextHeight(String text) {
		return bb_graphics.bb_graphics_TextHeight(FONT);
	}
}
