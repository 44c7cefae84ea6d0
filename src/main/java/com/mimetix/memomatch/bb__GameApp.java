package com.mimetix.memomatch;

/**
 * The game's app: loads the shared images, sounds, fonts and settings, builds the title and
 * high-score screens and fades to the title screen on the first update.
 */
class bb__GameApp extends bb_framework_DiddyApp{
	@Override public bb__GameApp g_new(){
		super.g_new();
		return this;
	}
	@Override public int m_OnCreate(){
		super.m_OnCreate();
		for(String t_n:new String[]{"backgroundts","backgroundtslite","background","icetransporter"}){
			f_images.m_Load(t_n+".png",t_n,false);
		}
		for(String t_n:new String[]{"ts_animkitty1","ts_animalien1","ts_animemoticon1","crashbottom","disappear","fireworks"}){
			f_images.m_LoadAnim2(t_n+".png",128,128,16,null,true,false,"");
		}
		for(String t_n:new String[]{"keyboard","collect","explosionshot"}){
			f_sounds.m_Load(t_n+".ogg",t_n);
		}
		bb_.bb__afont=new bb_angelfont_AngelFont().g_new();
		bb_.bb__ffont=new bb_bitmapfont_BitmapFont().g_new();
		bb_vsgui_Panel.g_ffont=bb_.bb__ffont;
		bb_.bb__deckimages=new bb_framework_ImageBank().g_new();
		bb_.bb__gsettings=new bb__GameSettings().g_new();
		// the high-score screen needs the fonts, the title screen the image bank
		bb_.bb__titleScreen=new bb__TitleScreen().g_new();
		bb_.bb__hscreen=new bb_highscorescreen_HighscoreScreen().g_new();
		f_nextScreen=bb_.bb__titleScreen;
		f_screenFade.m_Start2(0,true,false,false);
		return 0;
	}
}
