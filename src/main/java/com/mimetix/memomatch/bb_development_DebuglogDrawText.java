/*
 * Draws each string in g_textlist prefixed "DDT:", one per 10 pixels from y, so the third sits at
 * y+20. g_textlist must be assigned first.
 */
package com.mimetix.memomatch;

class bb_development_DebuglogDrawText{
    static bb_list_StringList g_textlist=null;
    public static void g_Draw(int x,int y){
        int count = 0;
        for(bb_list_Enumerator7 enumerator= g_textlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            String text = enumerator.m_NextObject();
            bb_graphics.bb_graphics_DrawText("DDT:"+text,x,count*10+y,0.0f,0.0f);
            count=count+1;
        }
    }
}
