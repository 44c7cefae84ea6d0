/*
 * Runs one memory-match round on top of a physics world: the cards are physics bodies, and a
 * matched set is removed from the table. m_Init3 builds the deck, the walls, the card grid and the
 * players. From then on, m_Update2 runs once per frame. It checks the open cards against each
 * other, scores matches and combos, switches players after a miss, and either rebuilds the deck
 * for the next of five single-player levels or shows the final result. m_Render draws the cards,
 * blocks, animations, messages, panels and scores. The pause flag and the requester decide whether
 * input goes to the cards or only to the in-game panel.
 */
package com.mimetix.memomatch;

class bb_gamescreen_GameScreen extends bb_flingscreen_FlingScreen
{
	/**
	 * Count of consecutive matches without a miss. It resets to 0 on a miss, and after the bonus
	 * at 5.
	 */
	int f_combos;
	bb_deck_Deck f_activedeck;
	bb_player_Player f_activeplayer;
	/**
	 * 1 selects the sum rule and 2 the difference rule, both in m_SetNewValuetoget and in
	 * m_CompareOpenCards.
	 */
	int f_mathdecktype;
	int f_lowestforadd;
	int f_highestvalueforadd;
	/**
	 * Target number for a math deck. The open cards must sum to it, or differ by it.
	 */
	int f_valuetoget;
	int f_lowestforsub;
	int f_highestvalueforsub;
	bb_body_Body f_groundbody;
	/**
	 * Right wall. m_CreateCubicStack replaces it, so it must already exist in the world before a
	 * stack is built.
	 */
	bb_body_Body f_rightbody;
	int f_amountofcards;
	String f_deckname;
	boolean f_deckstatic;
	boolean f_drawlevelinfo;
	boolean f_drawmistakesinfo;
	boolean f_drawsecondbg;
	bb_vsgui_Panel f_ingamepanel;
	boolean f_paused;
	bb_vsgui_Requester f_requester;
	int f_state;
	int f_cardscollected;
	/**
	 * Makes a miss switch the player and count a mistake only once per turn. It is cleared again
	 * as soon as a single card is open.
	 */
	boolean f_playerhasswitched;
	/**
	 * Current level of a single-player game, running from 1 to 5. The final result is shown once
	 * level 5 is cleared.
	 */
	int f_levelnr;
	/**
	 * Non-null once the fireworks have started, which keeps m_StartFirework from spawning them
	 * again every frame.
	 */
	bb_animation_Animation f_animsolved;
	/**
	 * Time in ms when a shake began. 0 means no shake, and m_Render checks this before calling
	 * m_ShakeScreen.
	 */
	int f_shakingstarted;
	/**
	 * Set after the first render that has a deck, so m_Precache runs only once.
	 */
	boolean f_precached;
	int f_pausestarttime;
	public bb_gamescreen_GameScreen()
	{
		super();
		this.f_combos=0;
		this.f_activedeck=null;
		this.f_activeplayer=null;
		this.f_mathdecktype=2;
		this.f_lowestforadd=15;
		this.f_highestvalueforadd=31;
		this.f_valuetoget=0;
		this.f_lowestforsub=10;
		this.f_highestvalueforsub=31;
		this.f_groundbody=null;
		this.f_rightbody=null;
		this.f_amountofcards=0;
		this.f_deckname="";
		this.f_deckstatic=false;
		this.f_drawlevelinfo=true;
		this.f_drawmistakesinfo=true;
		this.f_drawsecondbg=false;
		this.f_ingamepanel=null;
		this.f_paused=false;
		this.f_requester=null;
		this.f_state=0;
		this.f_cardscollected=0;
		this.f_playerhasswitched=false;
		this.f_levelnr=1;
		this.f_animsolved=null;
		this.f_shakingstarted=0;
		this.f_precached=false;
		this.f_pausestarttime=0;
	}
	/**
	 * Releases the deck, the active player and all global player and animation lists. Both
	 * f_activedeck and f_activeplayer must be non-null when this is called.
	 */
	public void m_CleanUp(){
		this.f_combos = 0;
		this.f_activedeck.m_Remove2();
		this.f_activedeck = null;
		this.f_activeplayer.m_Remove2();
		this.f_activeplayer = null;
		bb_player_Player.g_Clear();
		bb_animation_Animation.g_RemoveAll();
	}
	/**
	 * Clears leftover text messages and sets the global pair display time to 400 ms. m_Update2
	 * waits for that time before removing a matched set.
	 */
	@Override public bb_gamescreen_GameScreen g_new(){
		super.g_new();
		bb_Textmessage_TTextMessage.g_RemoveAll();
		bb_functions3.bb_functions3_Debuglog("*************** active tts:" + String.valueOf(bb_Textmessage_TTextMessage.g_GetActives()) + " Anims:" + String.valueOf(bb_animation_Animation.g_list.m_Size()));
		this.f_delta=1.0f;
		bb_.bb__gsettings.f_cardsshowntimepair = 400;
		return this;
	}
	/**
	 * Publishes this world in the global bb__fworld, which m_CreateBoundaries and
	 * m_CreateCubicStack use to add and remove bodies. Gravity points downwards at 0.015 per
	 * update.
	 */
	@Override public void m_InitWorld(int t_fromx,int t_fromy,int t_tox,int t_toy){
		super.m_InitWorld(t_fromx,t_fromy,t_tox,t_toy);
		bb_.bb__fworld = this.f_world;
		this.f_world.f_gravity = new bb_vector_Vector().g_new(0.0f,0.015f);
		this.f_updates=1;
	}
	public void m_SetNewValuetoget(){
		// the math mode is rolled 50 times, only the last roll counts
		int ii = 1;
		do{
			if(ii>50){
				break;
			}
			// The cast truncates the random float. If it yields anything other than 1 or 2, the
			// else branch below raises an error.
			this.f_mathdecktype=(int)bb_random.bb_random_Rnd2(1.0f,3.0f);
			ii = ii + 1;
		} while(!(false));
		if(this.f_mathdecktype==1){
			this.f_valuetoget=(int)bb_random.bb_random_Rnd2(this.f_lowestforadd,this.f_highestvalueforadd);
		}else if(this.f_mathdecktype==2){
			this.f_valuetoget=(int)bb_random.bb_random_Rnd2(this.f_lowestforsub,this.f_highestvalueforsub);
		}else{
			bb_std_lang.error("no such mathdecktype");
		}
	}
	/**
	 * Adds three static boxes: a tall left wall centred at x 68, a wide ground centred at y 460,
	 * and a tall right wall centred at x 650. Only the ground and the right wall are kept in
	 * fields.
	 */
	public void m_CreateBoundaries(){
		bb_body_Body t_newbody = new bb_body_Body().g_new(68.0f,240.0f,null);
		t_newbody.m_AddShape(bb_shape_Shape.g_MakeBox(200.0f,1600.0f,3.402E38f,3.402E38f,new bb_material_Material().g_new(0.1f,1.0f,5.0f)));
		t_newbody.f_isStatic=true;
		bb_.bb__fworld.m_AddBody(t_newbody);
		bb_body_Body t_newbody2 = new bb_body_Body().g_new(760.0f,460.0f,null);
		t_newbody2.m_AddShape(bb_shape_Shape.g_MakeBox(2000.0f,95.0f,3.402E38f,3.402E38f,new bb_material_Material().g_new(0.1f,1.0f,5.0f)));
		t_newbody2.f_isStatic=true;
		this.f_groundbody=t_newbody2;
		bb_.bb__fworld.m_AddBody(t_newbody2);
		bb_body_Body t_newbody3 = new bb_body_Body().g_new(650.0f,240.0f,null);
		t_newbody3.m_AddShape(bb_shape_Shape.g_MakeBox(200.0f,1600.0f,3.402E38f,3.402E38f,new bb_material_Material().g_new(0.1f,1.0f,5.0f)));
		t_newbody3.f_isStatic=true;
		this.f_rightbody=t_newbody3;
		bb_.bb__fworld.m_AddBody(t_newbody3);
	}
	/**
	 * Fills the deck for the requested card count and set size (pairs or triples), then places the
	 * cards on a grid. Each supported count has its own start point, card size and row and column
	 * counts. Any other combination raises an error.
	 */
	public void m_CreateCubicStack(int t_amountofcards,String t_filename,int t_identicalcards){
		int t_xstart = 0;
		int t_ystart = 0;
		int t_horizontalspace = 3;
		int t_verticalspace = 3;
		int t_cardsize = 100;
		int t_cardspercol = 0;
		int t_cardsperrow = 0;
		int t_rightbodyleft = 0;
		int t_cardcount = 0;
		if(t_identicalcards==2){
			if(t_amountofcards==12){
				t_xstart=285;
				t_ystart=350;
				t_cardsize=120;
				t_rightbodyleft=780;
				this.f_activedeck.m_CreateFromFolder(t_filename,2,12,t_cardsize);
				t_cardspercol=3;
				t_cardsperrow=4;
			}else if(t_amountofcards==16){
				t_xstart=320;
				t_ystart=365;
				t_cardsize=95;
				t_rightbodyleft=780;
				this.f_activedeck.m_CreateFromFolder(t_filename,2,16,t_cardsize);
				t_cardspercol=4;
				t_cardsperrow=4;
			}else if(t_amountofcards==20){
				t_xstart=275;
				t_ystart=360;
				t_cardsize=95;
				t_rightbodyleft=780;
				this.f_activedeck.m_CreateFromFolder(t_filename,2,20,t_cardsize);
				t_cardspercol=4;
				t_cardsperrow=5;
			}else if(t_amountofcards==24){
				t_xstart=225;
				t_ystart=355;
				t_cardsize=95;
				t_rightbodyleft=780;
				this.f_activedeck.m_CreateFromFolder(t_filename,2,24,t_cardsize);
				t_cardspercol=4;
				t_cardsperrow=6;
			}else if(t_amountofcards==32){
				t_xstart=250;
				t_ystart=373;
				t_cardsize=72;
				t_rightbodyleft=780;
				this.f_activedeck.m_CreateFromFolder(t_filename,2,32,t_cardsize);
				// 5 by 7 gives 35 slots for 32 cards. The size check in the layout loop leaves the
				// spare slots empty.
				t_cardspercol=5;
				t_cardsperrow=7;
			}else if(t_amountofcards==42){
				t_xstart=270;
				t_ystart=376;
				t_cardsize=65;
				t_rightbodyleft=780;
				this.f_activedeck.m_CreateFromFolder(t_filename,2,42,t_cardsize);
				t_cardspercol=6;
				t_cardsperrow=7;
			}else{
				bb_std_lang.error("no such amount of cards");
			}
		}else if(t_identicalcards==3){
			if(t_amountofcards==12){
				t_xstart=240;
				t_ystart=380;
				t_cardsize=100;
				t_rightbodyleft=720;
				this.f_activedeck.m_CreateFromFolder(t_filename,3,12,t_cardsize);
				// For triples, 12 cards get 4 by 5 slots, so 8 slots stay empty.
				t_cardspercol=4;
				t_cardsperrow=5;
			}else{
				bb_std_lang.error("no such amount of cards");
			}
		}
		// lay the cards out in a grid, growing upwards from the start position
		int i = 0;
		do{
			if(i>t_cardspercol-1){
				break;
			}
			int j = 0;
			do{
				if(j>t_cardsperrow-1){
					break;
				}
				if(t_cardcount<this.f_activedeck.f_cardlist.m_Size()){
					bb_card_Card t_newcard = this.f_activedeck.f_cardlist.m_Get2(t_cardcount);
					// Columns move right and rows move up. For 12 pairs with card size 120 and
					// spacing 3, the card in row 2, column 3 lands at x 285+3*123=654 and y
					// 350-2*123=104.
					t_newcard.m_SetPosition(t_xstart+j*(t_cardsize+t_horizontalspace),t_ystart-i*(t_cardsize+t_verticalspace));
					t_cardcount+=1;
				}
				j=j+1;
			} while(!(false));
			i=i+1;
		} while(!(false));
		// Swaps the right wall for a 10-wide box at the layout's own edge, so the cards stay
		// inside their grid width. If the card setup matched no branch, t_rightbodyleft stays 0.
		bb_.bb__fworld.m_RemoveBody(this.f_rightbody);
		bb_body_Body t_newbody = new bb_body_Body().g_new(t_rightbodyleft,240.0f,null);
		t_newbody.m_AddShape(bb_shape_Shape.g_MakeBox(10.0f,1600.0f,3.402E38f,3.402E38f,new bb_material_Material().g_new(0.1f,1.0f,5.0f)));
		t_newbody.f_isStatic=true;
		bb_.bb__fworld.m_AddBody(t_newbody);
		this.f_rightbody=t_newbody;
		bb_functions3.bb_functions3_Debuglog("cardcount:" + String.valueOf(t_cardcount));
	}
	/**
	 * For a math deck only, shows the mode and the target in the middle of the screen for 3500 ms.
	 */
	public void m_DrawValueTextmessage(){
		if(this.f_activedeck.f_mathdeck){
			String t_modename = "";
			if(this.f_mathdecktype==1){
				t_modename="Add";
			}else if(this.f_mathdecktype==2){
				t_modename="Subtract";
			}
			bb_Textmessage_TTextMessage.g_Create((int)(bb_framework.bb_framework_SCREEN_WIDTH/2.0f),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2.0f),t_modename + " to get " + String.valueOf(this.f_valuetoget),3500,1);
		}
	}
	/**
	 * Builds players named Player1 up to PlayerN and returns only the first, who becomes the
	 * active player. The others are not stored by this method, and an amount of 0 raises an error.
	 */
	public bb_player_Player m_CreatePlayers(int t_amount){
		if(t_amount==0){
			bb_std_lang.error("0 Players?");
		}
		int t_count = 0;
		bb_player_Player t_firstplayer=null;
		int i = 1;
		do{
			if(i>t_amount){
				break;
			}
			t_count+=1;
			bb_player_Player t_p = new bb_player_Player().g_new("Player" + String.valueOf(t_count));
			if(t_count==1){
				t_firstplayer=t_p;
			}
			i=i+1;
		} while(!(false));
		if(t_firstplayer==null){
			bb_std_lang.error("no firstplayer");
		}
		return t_firstplayer;
	}
	/**
	 * The order matters. The deck must exist before the stack is built, the walls before the stack
	 * because it replaces the right wall, and the target before its message is shown. The card
	 * count, deck name and static flag are saved so that m_Update2 can rebuild the same deck for
	 * the next level.
	 */
	public void m_Init3(int t_amountofcards,String t_filename,boolean t_static){
		this.f_activedeck = new bb_deck_Deck().g_new();
		this.m_SetNewValuetoget();
		bb_functions3.bb_functions3_Debuglog("cardlist:" + String.valueOf(this.f_activedeck.f_cardlist.m_Size()));
		this.m_CreateBoundaries();
		this.m_CreateCubicStack(t_amountofcards,t_filename,bb_.bb__gsettings.f_identicalcards);
		this.m_DrawValueTextmessage();
		if(t_static){
			this.f_activedeck.m_SetStatic();
		}
		this.f_activeplayer=this.m_CreatePlayers(bb_.bb__gsettings.f_players);
		this.f_amountofcards=t_amountofcards;
		this.f_deckname=t_filename;
		this.f_deckstatic=t_static;
	}
	@Override public void m_Start(){
	}
	public void m_Unpause(){
		this.f_paused=false;
	}
	public void m_Pause(){
		this.f_paused=true;
		this.f_pausestarttime=bb_app.bb_app_Millisecs();
	}
	/**
	 * While the requester is shown, option 1 fades to the title screen and option 2 closes it and
	 * resumes play. Otherwise, a clicked button whose name contains "Menu" opens the exit
	 * requester and pauses the game.
	 */
	public void m_HandleIngamegui(){
		if(this.f_requester!=null && !this.f_requester.f_hidden){
			int t_pressed = this.f_requester.m_GetSelected();
			if(t_pressed==1){
				this.f_requester.m_Hide();
				bb_framework.bb_framework_game.f_screenFade.m_Start2(50.0f,true,false,false);
				bb_framework.bb_framework_game.f_nextScreen=bb_.bb__titleScreen;
			}else if(t_pressed==2){
				this.f_requester.m_Hide();
				this.m_Unpause();
			}
		}else{
			bb_list_Enumerator2 t_=this.f_ingamepanel.f_buttonlist.m_ObjectEnumerator();
			while(t_.m_HasNext()){
				bb_vsgui_Button t_b = t_.m_NextObject();
				if(t_b.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(),(int)bb_functions3.bb_functions3_VMouseY())==1){
					if(t_b.f_name.indexOf("Menu")!=-1){
						this.f_requester=this.f_ingamepanel.m_GetRequester("Exitrequester");
						this.m_Pause();
						bb_functions3.bb_functions3_Debuglog("showing requester");
						bb_functions3.bb_functions3_Debuglog("STATE:" + String.valueOf(this.f_state));
						this.f_requester.m_Show();
					}
					bb_functions3.bb_functions3_Debuglog("Button clicked");
				}
			}
		}
	}
	/**
	 * Polls keys once per frame. One key opens the exit requester, one spawns a test message and
	 * animation, one sets f_state to 1, and one removes a pair from the deck. In cheat mode,
	 * holding another key shows all cards while it is down.
	 */
	public void m_CheckKeys(){
		if(bb_input.bb_input_KeyHit(27)!=0){
			this.f_requester=this.f_ingamepanel.m_GetRequester("Exitrequester");
			this.f_requester.m_Show();
			this.m_Pause();
		}
		if(bb_input.bb_input_KeyHit(49)!=0){
			bb_Textmessage_TTextMessage t_msg = bb_Textmessage_TTextMessage.g_Create(400,200,"Ooooo",3000,1);
			t_msg.f_rotation=20;
			bb_animation_Animation t_effect_anim = new bb_animation_Animation().g_new(450,430,bb_framework.bb_framework_game.f_images.m_Find("crashbottom"),1.0f,50,false);
			t_effect_anim.f_msperframe=25;
			bb_functions3.bb_functions3_Debuglog("anim created");
		}
		if(bb_input.bb_input_KeyHit(71)!=0){
			this.f_state=1;
		}
		if(bb_input.bb_input_KeyHit(82)!=0){
			this.f_activedeck.m_RemoveOnePair();
		}
		if(bb_.bb__cheat==1){
			if(bb_input.bb_input_KeyDown(83)!=0){
				bb_.bb__cheatshowallcards=true;
			}else{
				bb_.bb__cheatshowallcards=false;
			}
		}
		if(bb_.bb__DEVMODE){
			if(bb_input.bb_input_KeyDown(27)!=0){
				bb_std_lang.error("Debugstop");
			}
		}
	}
	// returns 1 when the open cards form a match (same number, or the target sum/difference in a math deck)
	public int m_CompareOpenCards(){
		// With only one card open there is nothing to compare yet.
		if(this.f_activedeck.m_GetVisibleCards()==1){
			return 0;
		}else{
			// Collects the cards that are both visible and active. Cards already taken out of play
			// are not counted again.
			bb_collections_ArrayList2 t_visibles = new bb_collections_ArrayList2().g_new();
			bb_collections_IEnumerator2 t_2 = this.f_activedeck.f_cardlist.m_ObjectEnumerator();
			while(t_2.m_HasNext()){
				bb_card_Card t_c = t_2.m_NextObject();
				if(t_c.f_visible==1 && t_c.f_active==1){
					t_visibles.m_AddLast9(t_c);
				}
			}
			int t_sum = 0;
			if(this.f_activedeck.f_mathdeck){
				if(bb_.bb__gscreen.f_mathdecktype==1){
					bb_collections_IEnumerator2 t_3 = t_visibles.m_ObjectEnumerator();
					while(t_3.m_HasNext()){
						bb_card_Card t_c2 = t_3.m_NextObject();
						t_sum+=t_c2.f_numericvalue;
					}
					if(t_sum==bb_.bb__gscreen.f_valuetoget){
						return 1;
					}else{
						return 0;
					}
				}else if(bb_.bb__gscreen.f_mathdecktype==2){
					// Only the first two visible cards are read, and either order of subtraction
					// counts. With a target of 7, cards 12 and 5 match in both orders.
					int t_i1 = 0;
					int t_i2 = 0;
					int t_count = 0;
					bb_collections_IEnumerator2 t_4 = t_visibles.m_ObjectEnumerator();
					while(t_4.m_HasNext()){
						bb_card_Card t_c3 = t_4.m_NextObject();
						if(t_count==0){
							t_i1=t_c3.f_numericvalue;
						}
						if(t_count==1){
							t_i2=t_c3.f_numericvalue;
						}
						t_count+=1;
					}
					if(t_i1-t_i2==bb_.bb__gscreen.f_valuetoget || t_i2-t_i1==bb_.bb__gscreen.f_valuetoget){
						return 1;
					}else{
						return 0;
					}
				}
			}
			// Default rule: every open card must carry the same number. Any pair that differs
			// returns 0 at once.
			bb_collections_IEnumerator2 t_5 = t_visibles.m_ObjectEnumerator();
			while(t_5.m_HasNext()){
				bb_card_Card t_v = t_5.m_NextObject();
				bb_collections_IEnumerator2 t_6 = t_visibles.m_ObjectEnumerator();
				while(t_6.m_HasNext()){
					bb_card_Card t_v2 = t_6.m_NextObject();
					if(t_v.f_number!=t_v2.f_number){
						return 0;
					}
				}
			}
			if(t_visibles.m_Size()==0){
				return 0;
			}else{
				return 1;
			}
		}
	}
	/**
	 * Called from the second match in a row onwards. With the bonus setting on, it shows the combo
	 * label and adds f_combos-1 extra points, so a third match in a row earns 4+2. A combo of 4
	 * grants one view joker and a combo of 5 grants one bomb joker, each up to its maximum in the
	 * settings. After 5 the count starts over.
	 */
	public void m_GiveComboBonus(){
		if(bb_.bb__gsettings.f_combobonus){
			bb_Textmessage_TTextMessage t_tm = null;
			if(this.f_combos==5){
				t_tm=bb_Textmessage_TTextMessage.g_Create(bb_framework.bb_framework_game.f_mouseX,bb_framework.bb_framework_game.f_mouseY,"Combo Max",1000,1);
			}else{
				t_tm=bb_Textmessage_TTextMessage.g_Create(bb_framework.bb_framework_game.f_mouseX,bb_framework.bb_framework_game.f_mouseY,"Combo x" + String.valueOf(this.f_combos),1000,1);
			}
			// The label grows with the combo. At combo 3 its scale is 0.5+0.3=0.8.
			t_tm.m_SetLayout(0.5f+this.f_combos*0.1f,true,0.5f,0.5f,0,0);
			this.f_activeplayer.f_points+=this.f_combos-1;
		}
		if(this.f_combos==4){
			if(this.f_activeplayer.f_jokerview<bb_.bb__gsettings.f_maxjokerview){
				this.f_activeplayer.f_jokerview+=1;
				bb_vsgui_Button t_b = this.f_ingamepanel.m_GetButtonByName("joker3");
				if(t_b.f_hidden==0){
					new bb_animation_Animation().g_new(t_b.f_x+t_b.f_width/2,t_b.f_y+t_b.f_height/2,bb_framework.bb_framework_game.f_images.m_Find("disappear"),1.0f,50,false);
				}
			}
		}
		if(this.f_combos==5){
			if(this.f_activeplayer.f_jokerbomb<bb_.bb__gsettings.f_maxjokerbomb){
				this.f_activeplayer.f_jokerbomb+=1;
				bb_vsgui_Button t_b2 = this.f_ingamepanel.m_GetButtonByName("joker1");
				if(t_b2.f_hidden==0){
					new bb_animation_Animation().g_new(t_b2.f_x+t_b2.f_width/2,t_b2.f_y+t_b2.f_height/2,bb_framework.bb_framework_game.f_images.m_Find("disappear"),1.0f,50,false);
				}
				bb_functions3.bb_functions3_Debuglog("joker bomb +1");
			}
		}
		if(this.f_combos==5){
			this.f_combos=0;
		}
	}
	/**
	 * Starts one large firework in the centre and four more at random spots. Two of the four are
	 * delayed by 1.4 s and 1.5 s. The f_animsolved check keeps this to one burst.
	 */
	public void m_StartFirework(){
		if(this.f_animsolved==null){
			this.f_animsolved=new bb_animation_Animation().g_new((int)(bb_framework.bb_framework_SCREEN_WIDTH/2.0f),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2.0f),bb_framework.bb_framework_game.f_images.m_Find("fireworks"),2.0f,50,false);
			this.f_animsolved.f_msperframe=50;
			new bb_animation_Animation().g_new((int)bb_random.bb_random_Rnd2(170.0f,700.0f),(int)bb_random.bb_random_Rnd2(10.0f,300.0f),bb_framework.bb_framework_game.f_images.m_Find("fireworks"),1.2f,50,false);
			new bb_animation_Animation().g_new((int)bb_random.bb_random_Rnd2(170.0f,700.0f),(int)bb_random.bb_random_Rnd2(10.0f,300.0f),bb_framework.bb_framework_game.f_images.m_Find("fireworks"),0.5f,50,false);
			bb_animation_Animation t_anim4 = new bb_animation_Animation().g_new((int)bb_random.bb_random_Rnd2(170.0f,700.0f),(int)bb_random.bb_random_Rnd2(10.0f,300.0f),bb_framework.bb_framework_game.f_images.m_Find("fireworks"),0.8f,50,false);
			bb_animation_Animation t_anim5 = new bb_animation_Animation().g_new((int)bb_random.bb_random_Rnd2(170.0f,700.0f),(int)bb_random.bb_random_Rnd2(10.0f,300.0f),bb_framework.bb_framework_game.f_images.m_Find("fireworks"),0.8f,50,false);
			t_anim4.m_SetDelay(1500);
			t_anim5.m_SetDelay(1400);
		}
	}
	/**
	 * Ignores card clicks while the requester is open. A click reveals a face-down card under the
	 * mouse that is not disappearing.
	 */
	public void m_CheckMouse(){
		if(this.f_requester!=null && !this.f_requester.f_hidden){
		}else{
			if(bb_input.bb_input_MouseHit(0)!=0){
				bb_collections_IEnumerator2 t_;
				for(t_=this.f_activedeck.f_cardlist.m_ObjectEnumerator(); t_.m_HasNext(); ){
					bb_card_Card t_card = t_.m_NextObject();
					if(t_card.m_MouseOver2(bb_framework.bb_framework_game.f_mouseX,bb_framework.bb_framework_game.f_mouseY,1.0f)==1 && t_card.f_disappearing==0 && t_card.f_visible==0){
						// If a full set is already open, a matching set blocks the click until
						// m_Update2 removes it. A non-matching set is turned face down at once, so
						// the new card starts a fresh set.
						if(this.f_activedeck.m_GetVisibleCards()==this.f_activedeck.f_identicalcards){
							if(this.m_CompareOpenCards()!=0){
								return;
							}else{
								this.f_activedeck.m_HideVisibleCards();
							}
							this.f_activedeck.f_opencardstimer=0;
						}
						t_card.f_visible=1;
						t_card.f_isvisited=true;
						bb_functions3.bb_functions3_Debuglog("card clicked");
					}
				}
			}
			if(bb_input.bb_input_MouseDown(0)!=0){
				if(bb_.bb__cheat==1){
					if(bb_framework.bb_framework_game.f_mouseX<50 && bb_framework.bb_framework_game.f_mouseY>430){
						bb_.bb__cheatshowallcards=true;
					}
				}
			}
		}
	}
	/**
	 * Once a full set is open, a timer starts. After cardsshowntime, a non-matching set is flipped
	 * back and the frame ends early. After cardsshowntimepair, a matching set is removed and
	 * scored, while a miss resets the combo and passes the turn once. When no active cards remain,
	 * the game either advances the level or shows the result.
	 */
	@Override public void m_Update2(){
		if(this.f_paused==false){
			super.m_Update2();
			this.m_CheckKeys();
			if(this.f_activedeck.m_GetVisibleCards()==this.f_activedeck.f_identicalcards){
				if(this.f_activedeck.f_opencardstimer==0){
					this.f_activedeck.f_opencardstimer=bb_app.bb_app_Millisecs();
				}
				if(this.f_activedeck.f_opencardstimer!=0 && bb_app.bb_app_Millisecs()-this.f_activedeck.f_opencardstimer>bb_.bb__gsettings.f_cardsshowntime){
					if(this.m_CompareOpenCards()==0){
						this.f_activedeck.f_opencardstimer=0;
						this.f_activedeck.m_SetAllcardsInvisible();
						return;
					}
				}
			}
			if(this.f_activedeck.m_GetVisibleCards()==this.f_activedeck.f_identicalcards){
				if(bb_app.bb_app_Millisecs()-this.f_activedeck.f_opencardstimer>bb_.bb__gsettings.f_cardsshowntimepair){
					if(this.m_CompareOpenCards()==1){
						this.f_activedeck.m_RemoveVisibleCards();
						this.f_activedeck.f_opencardstimer=0;
						this.f_activedeck.m_ActivateAllBodies();
						// A set always adds 2 to f_cardscollected and 4 points to the active
						// player, whatever the set size.
						this.f_cardscollected+=2;
						this.f_activeplayer.f_points+=4;
						this.f_combos+=1;
						if(this.f_combos>1){
							this.m_GiveComboBonus();
						}
						bb_framework.bb_framework_game.f_sounds.m_Find("collect").m_Play(1);
						bb_functions3.bb_functions3_Debuglog("SAME CARDS OPEN");
					}else{
						this.f_combos=0;
						if(this.f_playerhasswitched==false){
							// The next player takes over and is charged the mistake.
							// f_playerhasswitched keeps this from repeating on later frames while
							// the same cards stay open.
							this.f_activeplayer=bb_player_Player.g_NextPlayer();
							if(this.f_activeplayer==null){
								bb_std_lang.error("act pl null after nextplayer()");
							}
							this.f_playerhasswitched=true;
							this.f_activeplayer.f_mistakes+=1;
						}
					}
				}
			}
			if(this.f_activedeck.m_GetVisibleCards()==1){
				this.f_playerhasswitched=false;
			}
			if(this.f_activedeck.m_GetActiveCards()==0){
				if(bb_player_Player.g_list.m_Count()==1){
					if(this.f_levelnr!=5){
						// Rebuilds the deck with the parameters saved by m_Init3. The walls from
						// the first build stay in place, and m_CreateCubicStack replaces only the
						// right one.
						this.f_activedeck.m_Remove2();
						this.f_activedeck=new bb_deck_Deck().g_new();
						this.m_CreateCubicStack(this.f_amountofcards,this.f_deckname,bb_.bb__gsettings.f_identicalcards);
						if(this.f_deckstatic){
							this.f_activedeck.m_SetStatic();
						}
						this.f_levelnr+=1;
					}else{
						// The check on an existing "Points:" message guards the block, so the
						// mistakes are subtracted only once while that message is found. For
						// example, 20 points and 25 mistakes give a final score of 0, never a
						// negative one.
						if(bb_Textmessage_TTextMessage.g_MsgAlreadyExists("Points:",true)==0){
							bb_functions3.bb_functions3_Debuglog(":::::::::::::::::::::xxxx:::::::::::::");
							bb_Textmessage_TTextMessage.g_Create((int)(bb_framework.bb_framework_SCREEN_WIDTH/2.0f),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2.0f-50.0f),"Points:" + String.valueOf(this.f_activeplayer.f_points),120500,1);
							bb_Textmessage_TTextMessage.g_Create((int)(bb_framework.bb_framework_SCREEN_WIDTH/2.0f),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2.0f),"-Mistakes :" + String.valueOf(this.f_activeplayer.f_mistakes),120500,1);
							int t_newpoints = this.f_activeplayer.f_points-this.f_activeplayer.f_mistakes;
							if(t_newpoints<0){
								t_newpoints=0;
							}
							bb_Textmessage_TTextMessage.g_Create((int)(bb_framework.bb_framework_SCREEN_WIDTH/2.0f),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2.0f+50.0f),"Your Points = " + String.valueOf(t_newpoints),120500,1);
							this.f_activeplayer.f_points=t_newpoints;
						}
						if(bb_input.bb_input_JoyHit(6,0)!=0){
							bb_framework.bb_framework_game.f_nextScreen=bb_.bb__titleScreen;
							bb_framework.bb_framework_game.f_screenFade.m_Start2(50.0f,true,false,false);
							diddy.flushKeys();
						}
						if(bb_input.bb_input_MouseHit(0)!=0){
							// A score worth a high-score entry goes to the high-score screen with
							// a longer fade and fireworks. Any other score goes back to the title
							// screen.
							if(bb_.bb__hscreen.f_manager.m_WorthAnEntry(bb_.bb__gsettings.f_gamemode,this.f_activeplayer.f_points)==1){
								bb_.bb__hscreen.m_Init2(bb_.bb__titleScreen.highScorePanel,this.f_activeplayer,0);
								bb_framework.bb_framework_game.f_nextScreen=bb_.bb__hscreen;
								bb_framework.bb_framework_game.f_screenFade.m_Start2(200.0f,true,false,false);
								this.m_StartFirework();
							}else{
								bb_framework.bb_framework_game.f_nextScreen=bb_.bb__titleScreen;
								bb_framework.bb_framework_game.f_screenFade.m_Start2(100.0f,true,false,false);
							}
						}
					}
				}
				// With more than one player, a null result from g_FindHighestScore is shown as a
				// draw.
				if(bb_player_Player.g_list.m_Count()!=1){
					this.m_StartFirework();
					bb_player_Player t_winner = bb_player_Player.g_FindHighestScore();
					if(t_winner!=null){
						if(bb_Textmessage_TTextMessage.g_MsgAlreadyExists("Player",true)==0){
							bb_Textmessage_TTextMessage.g_Create((int)(bb_framework.bb_framework_SCREEN_WIDTH/2.0f),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2.0f-50.0f),"Player " + String.valueOf(t_winner.f_number) + " wins",1995500,1);
						}
					}else{
						if(bb_Textmessage_TTextMessage.g_MsgAlreadyExists("Draw",true)==0){
							bb_Textmessage_TTextMessage.g_Create((int)(bb_framework.bb_framework_SCREEN_WIDTH/2.0f),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2.0f-50.0f),"Draw..",1995500,1);
						}
					}
					if(bb_input.bb_input_MouseHit(0)!=0){
						bb_framework.bb_framework_game.f_nextScreen=bb_.bb__titleScreen;
						bb_framework.bb_framework_game.f_screenFade.m_Start2(100.0f,true,false,false);
					}
				}
			}
			this.m_CheckMouse();
			this.m_HandleIngamegui();
			// Uses the removable enumerator so that cards flagged with f_removeme can be dropped
			// while the list is being walked.
			bb_collections_IEnumerator2 t_card2=this.f_activedeck.f_cardlist.m_Enumerator();
			while(t_card2.m_HasNext()){
				bb_card_Card t_c = t_card2.m_NextObject();
				t_c.m_Update2();
				if(t_c.f_removeme){
					t_card2.m_Remove2();
				}
			}
			bb_animation_Animation.g_UpdateAll();
			bb_list_Enumerator10 t_2 = bb_vsgui_Panel.g_list.m_ObjectEnumerator();
			while(t_2.m_HasNext()){
				bb_vsgui_Panel t_pnl = t_2.m_NextObject();
				t_pnl.m_Update3((int)bb_functions3.bb_functions3_VMouseX(),(int)bb_functions3.bb_functions3_VMouseY());
			}
		}else{
			// While paused, only the GUI is served. The cards, animations and super-class update
			// do not advance.
			this.m_HandleIngamegui();
			this.f_ingamepanel.m_Update3(bb_framework.bb_framework_game.f_mouseX,bb_framework.bb_framework_game.f_mouseY);
		}
	}
	// offsets the view vertically in 50 ms steps and resets after 350 ms
	public void m_ShakeScreen(){
		int t_shakelength = 50;
		int t_shakestrength = 3;
		// For example, 120 ms after the start is past 100 and not past 150, so the view sits at
		// offset 0. At 60 ms it is shifted down by 3.
		int t_now = bb_app.bb_app_Millisecs()-this.f_shakingstarted;
		if(t_now>t_shakelength*7){
			bb_graphics.bb_graphics_Translate(0.0f,0.0f);
			this.f_shakingstarted=0;
		}else if(t_now>t_shakelength*6){
			bb_graphics.bb_graphics_Translate(0.0f,t_shakestrength);
		}else if(t_now>t_shakelength*5){
			bb_graphics.bb_graphics_Translate(0.0f,0.0f);
		}else if(t_now>t_shakelength*4){
			bb_graphics.bb_graphics_Translate(0.0f,t_shakestrength);
		}else if(t_now>t_shakelength*3){
			bb_graphics.bb_graphics_Translate(0.0f,t_shakestrength);
		}else if(t_now>t_shakelength*2){
			bb_graphics.bb_graphics_Translate(0.0f,0.0f);
		}else if(t_now>t_shakelength){
			bb_graphics.bb_graphics_Translate(0.0f,t_shakestrength);
		}
	}
	public void m_DrawBackground(){
		bb_framework_GameImage t_iceimg = bb_framework.bb_framework_game.f_images.m_Find("background");
		bb_framework_GameImage t_truckimg = bb_framework.bb_framework_game.f_images.m_Find("icetransporter");
		t_iceimg.m_Draw(0.0f,0.0f,0.0f,1.0f,1.0f,0);
		if(this.f_drawsecondbg){
			t_truckimg.m_Draw(0.0f,0.0f,0.0f,1.0f,1.0f,0);
		}
	}
	/**
	 * Lists each player down the left side in 60-pixel steps, so player 2 starts at y 230 with its
	 * points at 258. The active player is drawn larger. In a single-player game, mistakes and the
	 * level are also shown, depending on their flags.
	 */
	public void m_DrawInfos(){
		int t_count = 1;
		int t_i = 1;
		do{
			if(t_i>bb_player_Player.g_list.m_Count()){
				break;
			}
			// f_activeplayer must be set before drawing, because its number picks out which row is
			// highlighted.
			if(this.f_activeplayer==null){
				bb_std_lang.error("act player Null");
			}
			if(t_i==this.f_activeplayer.f_number){
				bb_functions3.bb_functions3_DrawTextFM("Player " + String.valueOf(t_i),8,t_count*60+110,0.7f,false);
				bb_functions3.bb_functions3_DrawTextFM("Points:" + String.valueOf(bb_player_Player.g_GetPlayer(t_i).f_points),8,t_count*60+115+28,0.5f,false);
				if(bb_player_Player.g_list.m_Count()==1){
					if(this.f_drawmistakesinfo){
						bb_functions3.bb_functions3_DrawTextFM("Mistakes:" + String.valueOf(bb_player_Player.g_GetPlayer(t_i).f_mistakes),8,t_count*60+120+48,0.5f,false);
					}
					if(this.f_drawlevelinfo){
						bb_functions3.bb_functions3_DrawTextFM("Level " + String.valueOf(this.f_levelnr) + "/5",10,(int)(bb_framework.bb_framework_SCREEN_HEIGHT-122.0f),0.5f,false);
					}
				}
			}else{
				bb_functions3.bb_functions3_DrawTextFM("Player " + String.valueOf(t_i) + ":",8,t_count*60+110,0.5f,false);
				bb_functions3.bb_functions3_DrawTextFM(String.valueOf(bb_player_Player.g_GetPlayer(t_i).f_points),8,t_count*60+110+28,0.5f,false);
			}
			t_count+=1;
			t_i=t_i+1;
		} while(!(false));
		if(bb_.bb__drawfps){
			bb_functions3.bb_functions3_DrawTextFM(String.valueOf(bb_framework_FPSCounter.g_totalFPS),(int)(bb_framework.bb_framework_SCREEN_WIDTH/2.0f),0,1.0f,false);
		}
		if(this.f_activedeck.f_mathdeck){
			String t_modename = "";
			if(bb_.bb__gscreen.f_mathdecktype==1){
				t_modename="Add";
			}
			if(bb_.bb__gscreen.f_mathdecktype==2){
				t_modename="Subtract";
			}
			bb_functions3.bb_functions3_DrawTextFM(t_modename + " values",10,(int)(bb_framework.bb_framework_SCREEN_HEIGHT-82.0f),0.5f,false);
			bb_functions3.bb_functions3_DrawTextFM("to get:  " + String.valueOf(bb_.bb__gscreen.f_valuetoget),10,(int)(bb_framework.bb_framework_SCREEN_HEIGHT-65.0f),0.5f,false);
		}
	}
	/**
	 * Any shake offset is applied before the first push, so it carries into both drawing passes.
	 * The first pass draws the world objects: cards, blocks and animations. The second draws
	 * messages, panels and the player info on top.
	 */
	@Override public void m_Render(){
		if(this.f_shakingstarted!=0){
			this.m_ShakeScreen();
		}
		bb_graphics.bb_graphics_PushMatrix();
		if(bb_.bb__DEVMODE==true){
			bb_graphics.bb_graphics_Cls(0.0f,0.0f,0.0f);
			super.m_Render();
		}else{
			bb_graphics.bb_graphics_Cls(0.0f,0.0f,0.0f);
		}
		// Precaching waits until a deck exists and then runs only once.
		if(!this.f_precached && this.f_activedeck!=null){
			this.f_activedeck.m_Precache();
			this.f_precached=true;
		}
		if(bb_.bb__renderbackground){
			// In developer mode the background is drawn at 20% alpha over the super-class
			// rendering, so both stay visible.
			if(bb_.bb__DEVMODE){
				bb_graphics.bb_graphics_SetAlpha(0.2f);
			}
			this.m_DrawBackground();
			if(bb_.bb__DEVMODE){
				bb_graphics.bb_graphics_SetAlpha(1.0f);
			}
		}
		bb_collections_IEnumerator2 t_;
		for(t_=this.f_activedeck.f_cardlist.m_ObjectEnumerator(); t_.m_HasNext(); ){
			bb_card_Card t_card = t_.m_NextObject();
			t_card.m_Draw3();
		}
		bb_list_Enumerator11 t_2=bb_block_Block.g_list.m_ObjectEnumerator();
		while(t_2.m_HasNext()){
			bb_block_Block t_block = t_2.m_NextObject();
			t_block.m_Draw3();
		}
		bb_collections_IEnumerator t_3=bb_animation_Animation.g_list.m_ObjectEnumerator();
		while(t_3.m_HasNext()){
			bb_animation_Animation t_anim = t_3.m_NextObject();
			t_anim.m_Draw3();
		}
		bb_graphics.bb_graphics_PopMatrix();
		bb_graphics.bb_graphics_PushMatrix();
		bb_graphics.bb_graphics_Scale(1.0f,1.0f);
		bb_list_Enumerator msgenum = bb_Textmessage_TTextMessage.g_msglist.m_ObjectEnumerator();
		while(msgenum.m_HasNext()){
			bb_Textmessage_TTextMessage t_msg = msgenum.m_NextObject();
			t_msg.m_Draw3();
		}
		bb_list_Enumerator10 t_4 = bb_vsgui_Panel.g_list.m_ObjectEnumerator();
		while(t_4.m_HasNext()){
			bb_vsgui_Panel t_pnl = t_4.m_NextObject();
			t_pnl.m_Draw3();
		}
		this.m_DrawInfos();
		bb_graphics.bb_graphics_PopMatrix();
	}
}
