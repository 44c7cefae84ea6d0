/*
 * Specifies drawing a string at a position, the font height and a string's width.
 */
package com.mimetix.memomatch;

interface bb_fontinterface_Font{
	int m_DrawText3(String text,float x,float y) ;
	int m_GetFontHeight();
    float m_GetTxtWidth(String text) ;
}
