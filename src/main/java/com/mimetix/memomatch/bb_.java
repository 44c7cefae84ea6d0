package com.mimetix.memomatch;

/**
 * Globals of the main module and the start-up called by the host: bbInit (re)creates the static
 * lists nothing else creates, bbMain creates the app.
 */
class bb_{
	static bb_world_World bb__fworld;
	// must start null: the title screen cleans up a previous game screen when there is one
	static bb_gamescreen_GameScreen bb__gscreen=null;
	static bb__GameSettings bb__gsettings;
	static bb_angelfont_AngelFont bb__afont;
	static bb_bitmapfont_BitmapFont bb__ffont;
	static bb__TitleScreen bb__titleScreen;
	static bb_highscorescreen_HighscoreScreen bb__hscreen;
	static bb_framework_ImageBank bb__deckimages;
	static int bb__cheat=0;
	static boolean bb__cheatshowallcards=false;
	// this build is the trial version
	static final boolean bb__trialversion=true;
	static boolean bb__DEVMODE=false;
	static boolean bb__drawfps=false;
	static boolean bb__renderbackground=true;
	static boolean bb__AdsEnabled;

	public static int bbInit(){
		bb_player_Player.g_list=new bb_list_List9().g_new();
		bb_card_Card.g_list=new bb_list_List8().g_new();
		bb_deck_Deck.g_list=new bb_list_List10().g_new();
		bb_vsgui_Button.g_list=new bb_list_List5().g_new();
		bb_vsgui_Panel.g_list=new bb_list_List4().g_new();
		bb_Gamescreentransporter_Transporter.g_list=new bb_list_List13().g_new();
		bb_development_DebuglogDrawText.g_textlist=new bb_list_StringList().g_new();
		bb_Textmessage_TTextMessage.g_msglist=new bb_list_List().g_new();
		bb_animation_Animation.g_list=new bb_collections_ArrayList().g_new();
		bb_block_Block.g_list=new bb_list_List11().g_new();
		bb__gscreen=null;
		bb__cheatshowallcards=false;
		bb_highscorescreen_HighscoreScreen.g_saveandloadhs=true;
		return 0;
	}
	public static int bbMain(){
		new bb__GameApp().g_new();
		return 0;
	}
}
