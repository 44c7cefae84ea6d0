/*
 * Runs the game's title screen: a main menu, a deck-selection panel, a help panel and a looping
 * background animation, and it starts the chosen game. m_Start builds every panel the first time
 * it runs and only re-shows the main menu after that. Each frame, m_Update2 reads button clicks
 * into the shared bb_.bb__gsettings, runs the background animation and watches readyToStartGame.
 * m_Render advances that counter once a deck has been picked. When it reaches 10, m_StartGame
 * creates the game screen that matches the chosen mode, difficulty and player count, and fades to
 * it.
 */
package com.mimetix.memomatch;

class bb__TitleScreen extends bb_framework_Screen{
	/**
	 * Full-screen background found in the game's image bank by g_new; m_Render draws it first in
	 * the normal menu state.
	 */
	bb_framework_GameImage bgImage=null;
	/**
	 * Drawn over bgImage only when bb_.bb__trialversion is set.
	 */
	bb_framework_GameImage bgImageLite=null;
	

	bb_vsgui_Panel mainMenuPanel=null;
	/**
	 * One entry per line of Help.txt, filled by m_Start on its first run; m_DrawHelp renders it
	 * while the help panel is visible.
	 */
	String[] helpText=new String[0];
	bb_vsgui_Panel deckPanel=null;
	bb_vsgui_Panel helpPanel=null;
	/**
	 * Built here but handed to every game screen that m_StartGame creates, so in-game buttons such
	 * as the jokers and speedup are owned by this object and reused across games.
	 */
	bb_vsgui_Panel inGamePanel=null;
	bb_vsgui_Panel highScorePanel=null;
	// counts rendered frames after a deck was chosen; the game starts at 10
	int readyToStartGame=0;
	/**
	 * Only read by m_Render to pick a black LOADING frame; nothing in this class sets it.
	 */
	boolean loading=false;
	/**
	 * True while the trial version has Medium or Hard difficulty selected; it disables the Play
	 * button and shows the full-version notice.
	 */
	boolean fullOnly=false;
	/**
	 * Gate for m_RandomAnim; m_Update2 sets it true every frame and m_StartGame sets it false.
	 */
	boolean createAnims=true;
	/**
	 * Which of the three background animations ran last; m_RandomAnim advances it before creating
	 * the next one, so the first animation shown is case 2.
	 */
	int anim=1;
	

	@Override
	public bb__TitleScreen g_new() {
		super.g_new();
		f_name="Title" ;
		bgImage=bb_framework.bb_framework_game.f_images.m_Find("backgroundts");
		bgImageLite=bb_framework.bb_framework_game.f_images.m_Find("backgroundtslite");
		return this;
	}

	/**
	 * Trims the whole file before splitting on newlines, so blank lines at the start or end
	 * produce no empty entries. A file with five lines of text gives a five-element array.
	 */
	public String[] m_LoadHelptext(String path){
		String s=bb_app.bb_app_LoadString(path);
		String[] lines=bb_std_lang.split(s.trim(),"\n");
		return lines;
		
	}
	/**
	 * Builds the main menu and the deck panel, plus the help panel, which starts hidden. The deck
	 * panel also holds the Mode and Difficulty choosers and the four deck buttons, while the
	 * Players chooser sits on the main menu. Each button gets a name, and m_HandleGui matches
	 * clicks by that name, so renaming a button here also means changing the matching string
	 * there.
	 */
	public void m_InitGui(){
			
		
		bb_graphics_Image buttonImage;
		buttonImage=bb_graphics.bb_graphics_LoadImage("graphics/Button.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics_Image buttonMouseoverImage=bb_graphics.bb_graphics_LoadImage("graphics/Button_mo.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics.bb_graphics_LoadImage("graphics/Buttonsmall.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics.bb_graphics_LoadImage("graphics/Button_mo_small.png",1, bb_graphics_Image.g_DefaultFlags );

		mainMenuPanel=bb_vsgui_Panel.g_Create(0, 0, (int)bb_framework.bb_framework_SCREEN_WIDTH, (int)bb_framework.bb_framework_SCREEN_HEIGHT, bb_.bb__afont, "apanel");
		deckPanel=bb_vsgui_Panel.g_Create(0, 0, (int)bb_framework.bb_framework_SCREEN_WIDTH, (int)bb_framework.bb_framework_SCREEN_HEIGHT, bb_.bb__afont, "apanel");
		
		// Starts hidden so only the main menu is visible; the Play button later swaps the two.
		deckPanel.m_Hide();

		bb_vsgui_Button playButton= new bb_vsgui_Button().g_new("Play",310, 320, 128, 64, mainMenuPanel, "Playbutton");
		playButton.m_SetImagescale(1);
		playButton.f_textscale=1.5f;
		playButton.f_textYoffset=-15;
		playButton.m_SetImage(buttonImage);
		playButton.m_SetMouseoverimage(buttonMouseoverImage);
		
	
		bb_vsgui_Button button= new bb_vsgui_Button().g_new("Highscores",670, 10, 128, 64, mainMenuPanel, "Highscorebutton");
		button.m_SetImage(buttonImage);
		button.m_SetMouseoverimage(buttonMouseoverImage);
		button.f_textscale=0.8f;
		
		button= new bb_vsgui_Button().g_new("Help",670, 80, 128, 64, mainMenuPanel, "Helpbutton");
		button.m_SetImage(buttonImage);
		button.m_SetMouseoverimage(buttonMouseoverImage);
		button.f_textscale=0.8f;


		// Lists all four modes and defaults to index 0; the Play handler replaces this list when
		// more than one player is chosen.
		bb_vsgui_Choicebutton2 choiceButton= new bb_vsgui_Choicebutton2().g_new("Mode: ",140, 340, 256, 64, "Gamemodebutton", (deckPanel));
		choiceButton.f_textscale=0.7f;
		
		choiceButton.f_textYoffset=-2;
		String[] listItems=bb_std_lang.stringArray(4);
		listItems[0]="Standard";listItems[1]="Stack";listItems[2]="Waves"; listItems[3]="Chute";
		choiceButton.m_SetChoices(listItems);
		choiceButton.m_SetChoice(0);
		
		 // Its choice strings "1" to "4" are parsed with Integer.parseInt in m_HandleGui, so they
		 // must stay plain digits.
		 bb_vsgui_Choicebutton2 playersButton = new bb_vsgui_Choicebutton2().g_new("Players: ",310, 220, 256, 64, "Playersbutton", (mainMenuPanel));
		
		playersButton.f_textscale=1.0f;
		playersButton.f_textYoffset=-5;
		String[] listItems2=bb_std_lang.stringArray(4);
		listItems2[0]="1";listItems2[1]="2";listItems2[2]="3"; listItems2[3]="4";
		playersButton.m_SetChoices(listItems2);
		
		
		
		choiceButton = new bb_vsgui_Choicebutton2().g_new("Difficulty:",400, 340, 256, 64, "Difficultybutton", (deckPanel));
		choiceButton.f_textscale=0.6f;
		
		listItems=bb_std_lang.stringArray(3);
		listItems[0]="Easy";listItems[1]="Medium";listItems[2]="Hard";
		choiceButton.m_SetChoices(listItems);
		choiceButton.m_SetChoice(0);
		
		// Icon-only button with an empty label; its click returns from the deck panel to the main
		// menu.
		button =  new bb_vsgui_Button().g_new("",11, 10,  48, 48, deckPanel, "Deckbackbutton");
		button.m_SetImage(bb_graphics.bb_graphics_LoadImage("graphics/menubackbutton.png",1, bb_graphics_Image.g_DefaultFlags ));
		button.m_SetMouseoverimage(bb_graphics.bb_graphics_LoadImage("graphics/menubackbutton_mo.png",1, bb_graphics_Image.g_DefaultFlags ));
		

		helpPanel=bb_vsgui_Panel.g_Create(0, 0, (int)bb_framework.bb_framework_SCREEN_WIDTH, (int)bb_framework.bb_framework_SCREEN_HEIGHT, bb_.bb__afont, "apanel");
		button = new bb_vsgui_Button().g_new("Ok",60, bb_framework.bb_framework_SCREEN_HEIGHT-100, 128, 64, helpPanel, "Helpokbutton");
		button.m_SetImage(buttonImage);
		button.m_SetMouseoverimage(buttonMouseoverImage);
		helpPanel.m_Hide();

		// The deck buttons show their label below the picture through the 90-pixel text offset;
		// clicking one stores the deck name and arms readyToStartGame.
		button = new bb_vsgui_Button().g_new("Emoticons",100, 180, 120, 120, deckPanel, "Deck1button");
		bb_graphics_Image buttonDeckImage=bb_graphics.bb_graphics_LoadImage("graphics/button_deckemoticon.png",1, bb_graphics_Image.g_DefaultFlags );
		button.f_textYoffset=90;
		button.m_SetImage(buttonDeckImage);
		
		
	
		button = new bb_vsgui_Button().g_new("Alien",270, 180, 120, 120, deckPanel, "Deck2button");
	
		buttonDeckImage=bb_graphics.bb_graphics_LoadImage("graphics/button_deckalien.png",1, bb_graphics_Image.g_DefaultFlags);
		button.f_textYoffset=90;
		button.m_SetImage(buttonDeckImage);
	

		button = new bb_vsgui_Button().g_new("Kitty",430, 180, 120, 120, deckPanel, "Deck3button");
		buttonDeckImage=bb_graphics.bb_graphics_LoadImage("graphics/button_deckkitty.png",1, bb_graphics_Image.g_DefaultFlags);
		button.f_textYoffset=90;
		button.m_SetImage(buttonDeckImage);
	
		button = new bb_vsgui_Button().g_new("Mix",600, 180, 120, 120, deckPanel, "Deck4button");
		buttonDeckImage=bb_graphics.bb_graphics_LoadImage("graphics/button_deckmix.png",1, bb_graphics_Image.g_DefaultFlags);
		button.f_textYoffset=90;
		button.m_SetImage(buttonDeckImage);
	
	}

	/**
	 * Builds the panel that game screens show in play: a 100-pixel-wide strip with a back button
	 * and a pause requester. It also holds two joker buttons that start hidden, a speedup button,
	 * and a separate full-screen high-score panel with an Ok button. It stops through
	 * bb_std_lang.error if the shared font or the main button image is missing.
	 */
	public void m_InitIngamegui() {
		if (bb_.bb__afont==null) bb_std_lang.error("no global afont in InitIngamegui");
		inGamePanel=bb_vsgui_Panel.g_Create(0, 0, 100, (int)bb_framework.bb_framework_SCREEN_HEIGHT, bb_.bb__afont, "apanel");
		bb_vsgui_Button button;
		bb_graphics_Image buttonImage;
		buttonImage=bb_graphics.bb_graphics_LoadImage("graphics/Button.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics_Image buttonMouseoverImage=bb_graphics.bb_graphics_LoadImage("graphics/Button_mo.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics_Image joker1Image=bb_graphics.bb_graphics_LoadImage("graphics/Button_joker1.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics_Image joker1ImageMouseover=bb_graphics.bb_graphics_LoadImage("graphics/Button_joker1_mo.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics.bb_graphics_LoadImage("graphics/Button_joker2.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics.bb_graphics_LoadImage("graphics/Button_joker2_mo.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics_Image joker3Image=bb_graphics.bb_graphics_LoadImage("graphics/Button_joker3.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics_Image joker3ImageMouseover=bb_graphics.bb_graphics_LoadImage("graphics/Button_joker3_mo.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics_Image requesterBgImage=bb_graphics.bb_graphics_LoadImage("graphics/requesterbg.png",1, 1 );
		bb_graphics_Image speedupImage=bb_graphics.bb_graphics_LoadImage("graphics/Buttonnextwave.png",1, bb_graphics_Image.g_DefaultFlags );
		bb_graphics_Image speedupImageMo=bb_graphics.bb_graphics_LoadImage("graphics/Buttonnextwave_mo.png",1, bb_graphics_Image.g_DefaultFlags );

		if (buttonImage==null)  bb_std_lang.error("no bimage");
		button = new bb_vsgui_Button().g_new("",11, 10,  48, 48, inGamePanel, "Menubackbutton");
		button.m_SetImage(bb_graphics.bb_graphics_LoadImage("graphics/menubackbutton.png",1, bb_graphics_Image.g_DefaultFlags ));
		button.m_SetMouseoverimage(bb_graphics.bb_graphics_LoadImage("graphics/menubackbutton_mo.png",1, bb_graphics_Image.g_DefaultFlags ));
		
		// The requester starts hidden; m_HandleGui also hides it on every title-screen frame, so a
		// pause left open by a game is closed on return.
		bb_vsgui_Requester req= bb_vsgui_Requester.g_Create(300, 100, 250, 150, "Exitrequester", inGamePanel, "Paused. Back to Menu?");
		req.m_SetLayout2(buttonImage, buttonMouseoverImage, requesterBgImage, 0.8f);
		req.f_button1.f_textYoffset=7;
		req.f_button2.f_textYoffset=7;
		req.m_Hide();

		 button = new bb_vsgui_Button().g_new("",10, 50,  64, 64, inGamePanel, "joker1");
		button.m_SetImage(joker1Image);
		button.m_SetMouseoverimage(joker1ImageMouseover);
		 button.m_Hide();

		button = new bb_vsgui_Button().g_new("",10, 114,  64, 64, inGamePanel, "joker3");
		button.m_SetImage(joker3Image);
		button.m_SetMouseoverimage(joker3ImageMouseover);
		 button.m_Hide();

		 	// Left visible here; m_StartGame hides it for Chute games, and the joker buttons are
		 	// shown or hidden there per mode.
		 	button = new bb_vsgui_Button().g_new("",95, 16.0f, 64, 64, inGamePanel, "speedupbutton");
			button.m_SetImage(speedupImage);
			button.m_SetMouseoverimage(speedupImageMo);



		// Passed to bb_.bb__hscreen by the Highscores click rather than shown by this screen.
		highScorePanel=bb_vsgui_Panel.g_Create(0, 0, (int)bb_framework.bb_framework_SCREEN_WIDTH, (int)bb_framework.bb_framework_SCREEN_HEIGHT, bb_.bb__afont, "apanel");
		button = new bb_vsgui_Button().g_new("Ok",60, bb_framework.bb_framework_SCREEN_HEIGHT-100, 100, 56, highScorePanel, "hsokbutton");
		button.m_SetImage(buttonImage);
		button.m_SetMouseoverimage(buttonMouseoverImage);
		button.f_textYoffset=5;
		highScorePanel.m_Hide();


	}


	@Override
	public void m_Start() {
		bb_Textmessage_TTextMessage.g_RemoveAll();
		
		bb_framework.bb_framework_game.f_screenFade.m_Start2(1.0f,false,false,false);
		if (mainMenuPanel!=null) {
			mainMenuPanel.m_Show();
		} else {
			helpText=m_LoadHelptext("Help.txt");
			m_InitGui();
			m_InitIngamegui();
			
		}
		
	}

	public void m_DrawHelp(){
		int cnt=0;
		for(String s:helpText){
			bb_functions3.bb_functions3_DrawTextFM(s, 70, (cnt*25+50),0.5f,false);
			cnt++;
		}
		
	}
	
	@Override
	public void m_Render() {
		// Once a deck has been picked, this replaces the menu with a plain loading frame and
		// advances the counter that m_Update2 compares with 10. For example, after a click sets it
		// to 1, nine renders bring it to 10.
		if (readyToStartGame>0) {
			bb_graphics.bb_graphics_Cls(235,189,100);
			readyToStartGame+=1;
			// MsgAlreadyExists keeps the loading message from being created again on every frame
			// while the counter runs.
			if (bb_Textmessage_TTextMessage.g_MsgAlreadyExists("animations",true)==0)
				bb_Textmessage_TTextMessage.g_Create(400, 240, "Loading animations..",12000,1);
			bb_Textmessage_TTextMessage.g_DrawAll(1);
			bb_functions3.bb_functions3_Debuglog("drawing textmessages");
		} else if (loading){
			bb_graphics.bb_graphics_Cls(0,0,0);
			bb_functions3.bb_functions3_Debuglog("LOADING in ts");
			bb_graphics.bb_graphics_DrawText("LOADING", 10, 10,0,0);
		}
		else {
			
			bb_graphics.bb_graphics_Cls(0,0,0);
			bgImage.m_Draw(0,0,0,1,1,0);
			if (bb_.bb__trialversion){
				bgImageLite.m_Draw(0,0,0,1,1,0);
				if (fullOnly) bb_functions3.bb_functions3_DrawTextFM("Full version only",580, 200,0.5f,false);
			}
			bb_animation_Animation.g_DrawAll();
			// The order sets the layering: background, then animations, then menu panels, then the
			// help background and text, then the help panel, so the help Ok button ends up on top
			// of the help text.
			mainMenuPanel.m_Draw3();
			deckPanel.m_Draw3();
			if (helpPanel.f_hidden==0) {
				bb_graphics.bb_graphics_DrawImage(bb_.bb__hscreen.f_backgroundimage, 0,0,0);
				m_DrawHelp();
			}
			helpPanel.m_Draw3();
			
			bb_Textmessage_TTextMessage.g_DrawAll(1);
			
		}
		
		
	}
	
	/**
	 * Runs every frame. It updates the three title panels with the mouse, handles Escape, applies
	 * the trial-version restriction and hides the exit requester. It then walks every button in
	 * the global bb_vsgui_Button list, including in-game and high-score ones, and acts on the one
	 * whose name matches a clicked case.
	 */
	public void m_HandleGui(){
		mainMenuPanel.m_Update3(bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY);
		deckPanel.m_Update3(bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY);
		helpPanel.m_Update3 (bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY);
		// Escape with the deck or help panel open goes back to the main menu. Hiding both panels
		// here also meets the panel tests of the next check, so that check then depends only on
		// the second KeyHit(27) result after flushKeys.
		if ( (deckPanel.f_hidden==0 || this.helpPanel.f_hidden==0 )&& bb_input.bb_input_KeyHit(27)!=0){
			deckPanel.m_Hide();
			helpPanel.m_Hide();
			mainMenuPanel.m_Show();
			diddy.flushKeys();
		}
		// Escape on the bare main menu ends in bb_std_lang.error.
		if ((bb_input.bb_input_KeyHit(27)!=0) &&
			(this.helpPanel.f_hidden==1 )
			&&
			(deckPanel.f_hidden==1)){

		    bb_std_lang.error("");
		
		}

	//trialversion check
		if (bb_.bb__trialversion){
			// Uses the fullOnly value from the previous call, because fullOnly is recomputed from
			// the difficulty just below; a difficulty change therefore disables Play one frame
			// later.
			if (fullOnly) {
				mainMenuPanel.m_GetButtonByName("Playbutton").f_active=false;
			} else {
				mainMenuPanel.m_GetButtonByName("Playbutton").f_active=true;
			}
			if (bb_.bb__gsettings.f_difficulty.compareTo("Medium")==0 || (bb_.bb__gsettings.f_difficulty.compareTo("Hard")==0)){
				fullOnly=true;
			} else {
				fullOnly=false;
			}
			
		}
		// GetRequester is looked up twice so the hide happens only when the panel actually has
		// that requester.
		if (inGamePanel.m_GetRequester("Exitrequester")!=null) inGamePanel.m_GetRequester("Exitrequester").m_Hide();

		bb_vsgui_Button button=null;	
			
			

		for (bb_list_Enumerator2 enu=bb_vsgui_Button.g_list.m_ObjectEnumerator();enu.m_HasNext();){
		
			
		
			button=enu.m_NextObject();
			if ((button.f_name.compareTo("Playbutton")==0)&& button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
						mainMenuPanel.m_Hide();
						deckPanel.m_Show();
										
						bb_vsgui_Button modeButton=deckPanel.m_GetButtonByName("Gamemodebutton");
						bb_vsgui_Choicebutton2 modeChoice=null;
						if (modeButton instanceof bb_vsgui_Choicebutton2) modeChoice=(bb_vsgui_Choicebutton2)(modeButton) ;
						if (modeChoice==null) bb_std_lang.error("gamemode button not found");
						// With one player all four modes are offered. With more, only Standard and
						// Stack remain, and the choice is reset to index 0 and written to the
						// settings at once, so a Waves or Chute choice from single-player cannot
						// carry over.
						if (bb_.bb__gsettings.f_players==1)
						{
							String[] listItems=bb_std_lang.stringArray(4);
							listItems[0]="Standard";listItems[1]="Stack";listItems[2]="Waves"; listItems[3]="Chute";
							modeChoice.m_SetChoices(listItems);
						} else {
							String[] listItems=bb_std_lang.stringArray(2);
							listItems[0]="Standard";listItems[1]="Stack";
							modeChoice.m_SetChoices(listItems);
							modeChoice.m_SetChoice(0);	
							bb_.bb__gsettings.f_gamemode=modeChoice.m_GetChoice();
						}
						// the click is used up here, so the Mode button below it does not take it too
						return;
					} 
			if ((button.f_name.compareTo("Highscorebutton")==0)&& 
					button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
								// The high-score screen is set up with this screen's
								// highScorePanel and becomes the next screen; the fade's second
								// argument differs from m_Start's call, which leaves the switch to
								// the fade.
								bb_.bb__hscreen.m_Init2(highScorePanel,null,1);
								bb_framework.bb_framework_game.f_nextScreen=bb_.bb__hscreen;
								bb_framework.bb_framework_game.f_screenFade.m_Start2(1.0f,true,false,false);
								bb_functions3.bb_functions3_Debuglog("highscorebutton clicked");
					
			}
			if ((button.f_name.compareTo("Helpbutton")==0)&&
					button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
								mainMenuPanel.m_Hide();
								helpPanel.m_Show();
								
						}
			if ((button.f_name.compareTo("Moregamesbutton")==0)&&
								button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
						bb_functions.bb_functions_LaunchBrowser("https://play.google.com/store/apps/developer?id=Example+Games",true);
			}
			// Checked once per button in the loop rather than per click, so any of these
			// iterations can close the help panel when that joystick button is hit.
			if ((helpPanel.f_hidden==0)&& bb_input.bb_input_JoyHit(6,0)!=0 ){
						mainMenuPanel.m_Show();
						helpPanel.m_Hide();
						diddy.flushKeys();
						
				
			}
			if ((button.f_name.compareTo("Helpokbutton")==0)&&
					button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
								mainMenuPanel.m_Show();
								helpPanel.m_Hide();
									
			}
		
			// m_GetChoice returns the label text, so the mode is stored as a string such as
			// "Stack", which m_StartGame compares against.
			if ((button.f_name.compareTo("Gamemodebutton")==0)&& button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
				bb_vsgui_Choicebutton2 cb2;
				if (button instanceof bb_vsgui_Choicebutton2) cb2=(bb_vsgui_Choicebutton2)(button); else cb2=null;
						bb_.bb__gsettings.f_gamemode=cb2.m_GetChoice() ;
									
			}
			if ((button.f_name.compareTo("Difficultybutton")==0)&& button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
				bb_vsgui_Choicebutton2 cb2;
				if (button instanceof bb_vsgui_Choicebutton2) cb2=(bb_vsgui_Choicebutton2)(button); else cb2=null;
				
				bb_.bb__gsettings.f_difficulty=cb2.m_GetChoice();
									
			}
			if ((button.f_name.compareTo("Deckbutton")==0)&& button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
				bb_vsgui_Choicebutton2 cb2;
				if (button instanceof bb_vsgui_Choicebutton2) cb2=(bb_vsgui_Choicebutton2)(button); else cb2=null;
						bb_.bb__gsettings.f_deckname=cb2.m_GetChoice();
									
			}
			// trim before parseInt allows surrounding spaces in the label; any non-digit label
			// would throw NumberFormatException.
			if ((button.f_name.compareTo("Playersbutton")==0)&& button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
				bb_vsgui_Choicebutton2 cb2;
				if (button instanceof bb_vsgui_Choicebutton2) cb2=(bb_vsgui_Choicebutton2)(button); else cb2=null;
						bb_.bb__gsettings.f_players=Integer.parseInt(cb2.m_GetChoice().trim());
						bb_functions3.bb_functions3_Debuglog("Players set:" + (bb_.bb__gsettings.f_players));
				
			}
			// Each deck button stores its fixed deck name and sets readyToStartGame to 1, which
			// hands control to m_Render and m_Update2; the game itself starts about nine frames
			// later.
			if ((button.f_name.compareTo("Deck1button")==0)&&
					button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
						bb_.bb__gsettings.f_deckname="Emoticons";	
						readyToStartGame=1;
					}if ((button.f_name.compareTo("Deck2button")==0)&&
							button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
								bb_.bb__gsettings.f_deckname="Alien";	
								readyToStartGame=1;
					}
			if ((button.f_name.compareTo("Deck3button")==0)&&
									button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
								bb_.bb__gsettings.f_deckname="Kitty";	
								readyToStartGame=1;
				}
			if ((button.f_name.compareTo("Deck4button")==0)&&
					button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
						bb_.bb__gsettings.f_deckname="Mix";	
						readyToStartGame=1;
				} 
			if ((button.f_name.compareTo("Deckbackbutton")==0)&&  button.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(), (int)bb_functions3.bb_functions3_VMouseY())==1 ){
										deckPanel.m_Hide();
										mainMenuPanel.m_Show();
								}
					

				
			
		}
	}	
	
	/**
	 * Starts the next background animation only when no text message is active, so a running
	 * animation or the loading message holds back a new one. It cycles anim 1, 2, 3 and back to 1,
	 * and each case attaches a looping animation to an empty moving text message that carries it.
	 */
	public void m_RandomAnim(){
		if (createAnims)
			if (bb_Textmessage_TTextMessage.g_GetActives()==0){
				bb_functions3.bb_functions3_Debuglog("**************** creating random anim");
			if (anim==3){
				anim=1;
			} else {
					anim+=1;
			}
			bb_functions3.bb_functions3_Debuglog("self.anim:" +anim);
			switch(anim){
			case 1:{
				bb_Textmessage_TTextMessage tm=bb_Textmessage_TTextMessage.g_Create(-50, 100, "", 10000,1);
				// This local anim hides the anim field only inside this case block; the field was
				// already advanced above.
				bb_animation_Animation anim= new bb_animation_Animation().g_new(-50, 100, bb_framework.bb_framework_game.f_images.m_Find("ts_animkitty1"), 0.75f, 50, true);
				tm.m_AttachAnimation(anim);	
				tm.m_SetMoving(-90, 0.0f, 6, 0);
				break;
			}
			case 2:{
				 bb_Textmessage_TTextMessage tm2=bb_Textmessage_TTextMessage.g_Create(100, 520, "",9000,1);
				 bb_animation_Animation anim2= new bb_animation_Animation().g_new(100, 520, bb_framework.bb_framework_game.f_images.m_Find("ts_animalien1"), 0.70f, 50, true);
			
				 tm2.m_AttachAnimation(anim2);
				 tm2.m_SetMoving(0, 0.0f, 4, 0);
				break;
			}
		case 3:{
			 bb_Textmessage_TTextMessage tm2=bb_Textmessage_TTextMessage.g_Create(720, 520, "",9000,1);
				bb_animation_Animation anim2= new bb_animation_Animation().g_new(720, 520, bb_framework.bb_framework_game.f_images.m_Find("ts_animemoticon1"), 0.70f, 50, true);
				
				 tm2.m_AttachAnimation(anim2);
				 tm2.m_SetMoving(0, 0.0f, 4, 0);
				break;
		}
			}
		
	}
	}
	
	/**
	 * Cleans up any earlier game screen, resets players and builds the screen for the chosen mode.
	 * In Standard and Stack, the card count passed to m_Init3 rises with difficulty and player
	 * count: Easy gives 12, 16, 20 or 24 for one to four players, and Hard with four players gives
	 * 42. Chute and Waves use 12, 16 or 24 by difficulty alone.
	 */
	public void m_StartGame(){	
		deckPanel.m_Hide();
		bb_.bb__AdsEnabled=true;
	
		if (bb_.bb__gscreen!=null) bb_.bb__gscreen.m_CleanUp();	
		
							
		mainMenuPanel.m_Hide();
		bb_player_Player.g_Reset();
		
		// Standard and Stack share one screen type and differ only in the third m_Init3 argument,
		// which is true for Standard.
		if ((bb_.bb__gsettings.f_gamemode.compareTo("Stack")==0)||(bb_.bb__gsettings.f_gamemode.compareTo("Standard")==0)){//start stack game
			boolean skycardMode=false;
			if(bb_.bb__gsettings.f_gamemode.compareTo("Standard")==0){
					skycardMode=true;
			}
			bb_functions3.bb_functions3_HideJokerbuttons(inGamePanel);
			bb_.bb__gscreen=new bb_gamescreen_GameScreen().g_new();
			// If the difficulty matches none of the three strings or players lies outside 1 to 4,
			// no m_Init3 call is made for the new screen.
			bb_.bb__gscreen.m_InitWorld(0, -200, 6000, 4000);
			
			String difficulty= bb_.bb__gsettings.f_difficulty;
			if (difficulty.compareTo("Easy")==0){
					if (bb_.bb__gsettings.f_players==1){
							bb_.bb__gscreen.m_Init3(12, bb_.bb__gsettings.f_deckname,skycardMode);
					}else if (bb_.bb__gsettings.f_players==2){
						bb_.bb__gscreen.m_Init3(16, bb_.bb__gsettings.f_deckname,skycardMode);
					} else if (bb_.bb__gsettings.f_players==3){
						bb_.bb__gscreen.m_Init3(20, bb_.bb__gsettings.f_deckname,skycardMode);
					} else if (bb_.bb__gsettings.f_players==4){
						bb_.bb__gscreen.m_Init3(24, bb_.bb__gsettings.f_deckname,skycardMode);
					}
						
			}
			else if((difficulty.compareTo("Medium")==0)){
				if (bb_.bb__gsettings.f_players==1){
							bb_.bb__gscreen.m_Init3(16, bb_.bb__gsettings.f_deckname,skycardMode);
					}else if (bb_.bb__gsettings.f_players==2){
						bb_.bb__gscreen.m_Init3(20, bb_.bb__gsettings.f_deckname,skycardMode);
					} else if (bb_.bb__gsettings.f_players==3){
						bb_.bb__gscreen.m_Init3(24, bb_.bb__gsettings.f_deckname,skycardMode);
					} else if (bb_.bb__gsettings.f_players==4){
						bb_.bb__gscreen.m_Init3(32, bb_.bb__gsettings.f_deckname,skycardMode);
					}
			} else if((difficulty.compareTo("Hard")==0)){
				if (bb_.bb__gsettings.f_players==1){
							bb_.bb__gscreen.m_Init3(20, bb_.bb__gsettings.f_deckname,skycardMode);
					}else if (bb_.bb__gsettings.f_players==2){
						bb_.bb__gscreen.m_Init3(24, bb_.bb__gsettings.f_deckname,skycardMode);
					} else if (bb_.bb__gsettings.f_players==3){
						bb_.bb__gscreen.m_Init3(32, bb_.bb__gsettings.f_deckname,skycardMode);
					} else if (bb_.bb__gsettings.f_players==4){
						bb_.bb__gscreen.m_Init3(42, bb_.bb__gsettings.f_deckname,skycardMode);
					}
		
			}
		}else if (bb_.bb__gsettings.f_gamemode.compareTo("Chute")==0)  {
									
			 // Chute uses its own screen type and a world starting much higher, at y=-6400 instead
			 // of -200.
			 bb_.bb__gscreen= new bb_Gamescreentransporter_GameScreenTransporter().g_new();
			 bb_.bb__gscreen.m_InitWorld(0, -6400, 6000, 4000);
			 //pass form variable to gamescreen
			 bb_.bb__gscreen.f_ingamepanel=inGamePanel;
			 
			 //show buttons
			 bb_functions3.bb_functions3_ShowJokerbuttons(inGamePanel);
			 
			 //hide speed up button for chute game
			 bb_.bb__gscreen.f_ingamepanel.m_GetButtonByName("speedupbutton").m_Hide();
				
				String difficulty= bb_.bb__gsettings.f_difficulty;
				if (difficulty.compareTo("Easy")==0){
						bb_.bb__gscreen.m_Init3(12, bb_.bb__gsettings.f_deckname,false);
						
				}
				else if((difficulty.compareTo("Medium")==0)){
					bb_.bb__gscreen.m_Init3(16, bb_.bb__gsettings.f_deckname,false);
				} else if((difficulty.compareTo("Hard")==0)){
					bb_.bb__gscreen.m_Init3(24, bb_.bb__gsettings.f_deckname,false);
				}
				
		}else if (bb_.bb__gsettings.f_gamemode.compareTo("Waves")==0)  {//start wave game
			
			 // Waves shows the joker buttons like Chute but keeps the speedup button visible, and
			 // always passes true as the third m_Init3 argument.
			 bb_.bb__gscreen= new bb_Gamescreenwave_GameScreenWave().g_new();
			 bb_.bb__gscreen.m_InitWorld(0, -200, 6000, 4000);
			
			 		 
				 //show buttons
				 bb_functions3.bb_functions3_ShowJokerbuttons(inGamePanel);
	
			 
				String difficulty= bb_.bb__gsettings.f_difficulty;
				if (difficulty.compareTo("Easy")==0){
						bb_.bb__gscreen.m_Init3(12, bb_.bb__gsettings.f_deckname,true);	
				}
				else if((difficulty.compareTo("Medium")==0)){
					bb_.bb__gscreen.m_Init3(16, bb_.bb__gsettings.f_deckname,true);
				} else if((difficulty.compareTo("Hard")==0)){
					bb_.bb__gscreen.m_Init3(24, bb_.bb__gsettings.f_deckname,true);
				}
				
		} else {
				bb_std_lang.error("no such gamemode");
		}
			
		 // Every mode gets the shared in-game panel before the screen becomes the next screen.
		 bb_.bb__gscreen.f_ingamepanel=inGamePanel;
		 bb_framework.bb_framework_game.f_nextScreen= bb_.bb__gscreen;
		 
		 createAnims=false;
		 // The fade starts from 0.0 here, while m_Start and the Highscores click start it from
		 // 1.0.
		 bb_framework.bb_framework_game.f_screenFade.m_Start2(0.0f,true,false,false);

		
	}
	@Override
	public void m_Update2() {
		createAnims=true;
	
		bb_.bb__AdsEnabled=true;
		
		m_HandleGui();

		
		m_RandomAnim();
		
		bb_animation_Animation.g_UpdateAll();
		
		if (readyToStartGame==10){
			// Reset before m_StartGame so that the game starts only once and a later return to
			// this screen begins with the counter at 0.
			readyToStartGame=0;
			m_StartGame();
		}

		}
		
}
