package com.mimetix.memomatch;

class bb_functions3{
	// called every frame, so it prints only in DEVMODE
	public static void bb_functions3_Debuglog(String t_text){
		if(bb_.bb__DEVMODE){
			System.out.println(t_text);
		}
	}
	public static void bb_functions3_DrawTextFM(String t_text,int t_x,int t_y,float t_scale,boolean t_xalign){
		bb_highscore_Highscore.g_DrawTextFM(t_text,t_x,t_y,t_scale,t_xalign);
	}
	// the mouse in the virtual 800x480 resolution, which is the device resolution here
	public static float bb_functions3_VMouseX(){
		return bb_input.bb_input_MouseX();
	}
	public static float bb_functions3_VMouseY(){
		return bb_input.bb_input_MouseY();
	}
	static final String[] g_jokerbuttons={"joker1","joker3","speedupbutton"};
	public static void bb_functions3_ShowJokerbuttons(bb_vsgui_Panel t_panel){
		for(String t_n:g_jokerbuttons){
			t_panel.m_GetButtonByName(t_n).m_Show();
		}
	}
	public static void bb_functions3_HideJokerbuttons(bb_vsgui_Panel t_panel){
		for(String t_n:g_jokerbuttons){
			t_panel.m_GetButtonByName(t_n).m_Hide();
		}
	}
}
