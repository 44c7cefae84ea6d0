/*
 * Runs the wave mode of the memory game. Each wave places a shuffled two-row block of cards above
 * the screen; they fall under the world's gravity, and the player must open matching cards before
 * any active card touches the ground body, which ends the game. Each frame m_Update2 tests for a
 * ground contact first, then runs the base update, m_NextWave and m_SlowdownBodies in that order,
 * and after game over waits for a click to leave. m_NextWave, the bomb joker and m_Unpause share
 * f_timeappeared and f_timebetweenwaves as the wave clock, while the speedup button and a key set
 * f_instantwave.
 */
package com.mimetix.memomatch;

//Game screen for the wave mode
class bb_Gamescreenwave_GameScreenWave extends bb_gamescreen_GameScreen{
	int f_levelstarted;
	/**
	 * Cap on the downward speed of falling cards, set per difficulty in m_Init3 and raised as
	 * waves pass.
	 */
	float f_maxfallspeed;
	int f_wavetime;
	/**
	 * Milliseconds that must pass after f_timeappeared before the next wave may start; it shrinks
	 * with each wave until it reaches a difficulty floor.
	 */
	int f_timebetweenwaves;
	/**
	 * Time of game over; clicks within 1500 ms of it are ignored.
	 */
	int f_levelovertimer;
	/**
	 * Time the last wave started; 0 means no wave has started yet, so the first m_NextWave call
	 * spawns one at once.
	 */
	int f_timeappeared;
	/**
	 * Set to skip the wait for the next wave; cleared when that wave spawns.
	 */
	boolean f_instantwave;
	/**
	 * Shown wave number; it starts at 1 for the first block and rises by one with each later wave.
	 */
	int f_wave;
	/**
	 * True while the speedup button is held, which turns off the speed cap in m_SlowdownBodies.
	 */
	boolean f_speeduppressed;
	bb_Gamescreenwave_GameScreenWave(){
		super();
		this.f_levelstarted=0;	
		this.f_maxfallspeed=0.25f;
		this.f_wavetime=25000;
		this.f_timebetweenwaves=25000;
		this.f_levelovertimer=0;
		this.f_timeappeared=0;
		this.f_instantwave=false;
		this.f_wave=1;
		this.f_speeduppressed=false;
	}
	@Override
	public bb_Gamescreenwave_GameScreenWave g_new(){
		super.g_new();
		f_levelstarted=bb_app.bb_app_Millisecs();
		f_drawlevelinfo=false;
		f_drawmistakesinfo=false;
		bb_.bb__gsettings.f_cardsshowntimepair=0;
		return this;
	}

	@Override
	public void m_Start(){

	}
	@Override
	public void m_CreateBoundaries(){
		//create the left boundary, the ground and the right boundary
		bb_body_Body b=new bb_body_Body().g_new(168.0f,240.0f,null);
		// Left wall: a static box 2 wide and 1600 high at x 168, which keeps falling cards to its
		// right.
		b.m_AddShape(bb_shape_Shape.g_MakeBox(2,1600,3.402E+38f,3.402E+38f,new bb_material_Material().g_new(0.1f,1.0f,5.0f)));
		b.f_isStatic=true;
		bb_.bb__fworld.m_AddBody(b);
		// Ground: a box 2000 wide and 95 high centred at y 460; a contact with it ends the game.
		b=new bb_body_Body().g_new(760.0f,460.0f,null);
		b.m_AddShape(bb_shape_Shape.g_MakeBox(2000,95.0f,3.402E+38f,3.402E+38f,new bb_material_Material().g_new(0.1f,1.0f,5.0f)));
		b.f_isStatic=true;
		// Kept in f_groundbody because m_CollTestWithGround looks for contacts with exactly this
		// body.
		this.f_groundbody=b;
		bb_.bb__fworld.m_AddBody(b);
		// Right wall at x 780.
		b=new bb_body_Body().g_new(780,240,null);
		b.m_AddShape(bb_shape_Shape.g_MakeBox(2,1600,3.402E+38f,3.402E+38f,new bb_material_Material().g_new(0.1f,1.0f,5.0f)));
		b.f_isStatic=true;
		this.f_rightbody=b;
		bb_.bb__fworld.m_AddBody(b);

	}
	@Override
	public void m_CreateCubicStack(int amountOfCards,String deckName,int identicalCards){
		// Card width follows the difficulty; an unknown difficulty keeps 100.
		int cardwidth;
		cardwidth=100;
		String p=bb_.bb__gsettings.f_difficulty;
		if(p.compareTo("Easy")==0){
			cardwidth=128;
		}else if(p.compareTo("Medium")==0){
			cardwidth=105;
		}else if(p.compareTo("Hard")==0){
			cardwidth=85;

		}
		f_activedeck.m_CreateFromFolder(deckName,2,12,cardwidth);
		f_activedeck.m_SetStatic();
		//park all cards outside the visible area
		bb_collections_IEnumerator2 ce=f_activedeck.f_cardlist.m_ObjectEnumerator();
		while(ce.m_HasNext()){
			bb_card_Card card=ce.m_NextObject();
			// x 1000 lies right of the right wall at 780, so parked cards stay outside the
			// playfield until m_LetCardsAppear places them.
			card.f_body.m_SetPos(1000, 400, 3.402E+38f);
			
		}
		
	}
	@Override
	public void m_Init3(int amountOfCards,String deckName,boolean ownWorld){
		this.f_activedeck=new bb_deck_Deck().g_new();
		this.m_SetNewValuetoget();
		bb_functions3.bb_functions3_Debuglog("cardlist:"+String.valueOf(this.f_activedeck.f_cardlist.m_Size()));
		// Boundaries are built before the stack, and m_CreateCubicStack reads the difficulty again
		// to get the card width.
		this.m_CreateBoundaries();
		this.m_CreateCubicStack(amountOfCards,deckName,2);
		this.m_DrawValueTextmessage();
		// Positive y is downward. Hard lowers gravity to 0.1 below, and an unknown difficulty
		// keeps the constructor's 0.25 cap.
		this.f_world.f_gravity=new bb_vector_Vector().g_new(0.0f,0.3f);
		this.f_activeplayer=this.m_CreatePlayers(1);
		String p;
		p=bb_.bb__gsettings.f_difficulty;
		if(p.compareTo("Easy")==0){
			f_maxfallspeed=0.3f;
		}else if(p.compareTo("Medium")==0){
			f_maxfallspeed=0.2f;
		}else if(p.compareTo("Hard")==0){
			this.f_world.f_gravity=new bb_vector_Vector().g_new(0.0f,0.1f);
			f_maxfallspeed=0.2f;
			f_wavetime=25000;
			f_timebetweenwaves=25000;
		}
	}
	/**
	 * Returns true on the first contact between an active card and f_groundbody, after starting a
	 * crash animation and sound at that card's x, 30 pixels above the screen bottom. Cards whose
	 * f_active is not 1 are skipped.
	 */
	public boolean m_CollTestWithGround(){
		
		bb_body_Body b1,b2;
		//check if any active card collides with the ground, which ends the game
		bb_collections_IEnumerator2 ce=this.f_activedeck.f_cardlist.m_ObjectEnumerator();
		while(ce.m_HasNext()){
			bb_card_Card card=ce.m_NextObject();
			if(card.f_active==1){
				bb_haxetypes_Enumerator3 ar=card.f_body.m_GetArbiters().m_ObjectEnumerator();
				while(ar.m_HasNext()){
					bb_arbiter_Arbiter arb=ar.m_NextObject();
					b1=arb.f_s1.f_body;
					b2=arb.f_s2.f_body;
					if(b1==this.f_groundbody || b2==this.f_groundbody){
						bb_framework_GameImage spr;
						spr=bb_framework.bb_framework_game.f_images.m_Find("crashbottom");
						// The arbiter's two shapes can come in either order, so m_BodyToCard
						// decides which of the two bodies is the card.
						if(this.f_activedeck.m_BodyToCard(b1)!=null){
							bb_animation_Animation anim=new bb_animation_Animation().g_new((int)b1.f_x,(int)(bb_framework.bb_framework_SCREEN_HEIGHT-30),spr,1.5f,50,false);
							anim.f_msperframe=30;
							bb_framework_GameSound sound=bb_framework.bb_framework_game.f_sounds.m_Find("explosionshot");
							bb_audio.bb_audio_SetChannelVolume(0, 0.2f);
							bb_audio.bb_audio_PlaySound(sound.f_sound, 0, 0);
							bb_functions3.bb_functions3_Debuglog("crash anim:"+String.valueOf(b1.f_x)+" "+String.valueOf(b1.f_y));
						}else{
							bb_animation_Animation anim=new bb_animation_Animation().g_new((int)b2.f_x,(int)(bb_framework.bb_framework_SCREEN_HEIGHT-30),spr,1.5f,50,false);
							anim.f_msperframe=30;
							bb_framework_GameSound sound=bb_framework.bb_framework_game.f_sounds.m_Find("explosionshot");
							bb_audio.bb_audio_SetChannelVolume(0, 0.2f);
							bb_audio.bb_audio_PlaySound(sound.f_sound, 0, 0);
							bb_functions3.bb_functions3_Debuglog("crash anim:"+String.valueOf(b2.f_x)+" "+String.valueOf(b2.f_y));
						}

						bb_functions3.bb_functions3_Debuglog("coll with ground");
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Takes a block from the deck, shuffles it and lays it out in two rows. The loops read
	 * 2*blocksize entries, so the block must hold at least that many cards.
	 */
	public void m_LetCardsAppear(int blocksize){
		bb_card_Card c;
		bb_functions3.bb_functions3_Debuglog("Letting cards appear:"+String.valueOf(blocksize)+" "+String.valueOf(this.f_activedeck.f_cardlist.m_Size()));
		bb_collections_ArrayList2 list=this.f_activedeck.m_GetBlock(blocksize);
		f_activedeck.m_CreateValuesForCards(list);
		float r;
		bb_collections_ArrayList2 list2=new bb_collections_ArrayList2().g_new();
		while(list.m_Size()>0){
			// Picks a random index below the current size; removing the picked card shrinks the
			// list until it is empty.
			r=bb_random.bb_random_Rnd2(0.0f,list.m_Size());
			c=list.m_Get2((int)r);
			list2.m_AddLast9(c);
			//Move the card into the shuffled list
			list.m_Remove13(c);

		}
		// Spacing uses the first card's width for every card.
		int cardsize=this.f_activedeck.f_cardlist.m_Get2(0).f_w;
		int place,xplace,yplace;
		for(place=0;place<=blocksize-1;place++){
			c=list2.m_Get2(place);
			// With cardsize 128 and blocksize 4, the start is SCREEN_WIDTH/2 + 123 - 2*133, and
			// each card steps 133 to the right. blocksize/2 is integer division, so 5 gets the
			// same offset as 4 and is then moved 50 further left.
			int startplace=(int)(bb_framework.bb_framework_SCREEN_WIDTH/2+123-((blocksize/2)*(cardsize+5)));
			xplace=startplace+place*(cardsize+5);
			//shift blocksize 5 to the left
			if(blocksize==5){
				xplace=xplace-50;
			}
			//The upper row
			yplace=50-2*(cardsize+10);
			c.m_SetPosition(xplace,yplace);
		}
		//The second half
		for(place=blocksize;place<=(2*blocksize)-1;place++){
			c=list2.m_Get2(place);
			
			int startplace=(int)(bb_framework.bb_framework_SCREEN_WIDTH/2+123-((blocksize/2)*(cardsize+5)));
			xplace=startplace+(place-blocksize)*(cardsize+5);
			//shift blocksize 5 to the left
			if(blocksize==5){
				xplace=xplace-50;
			}
			//The lower row
			yplace=50-(cardsize+10);
			c.m_SetPosition(xplace,yplace);
		}

	}
	public void m_NextWave(){
		// An unknown difficulty leaves blocksize at 0.
		int blocksize=0;
		String p=bb_.bb__gsettings.f_difficulty;
		if(p.compareTo("Easy")==0){
			blocksize=4;
		}else if(p.compareTo("Medium")==0){
			blocksize=5;
		}else if(p.compareTo("Hard")==0){
			blocksize=6;
		}
		if(this.f_timeappeared!=0){
			//check if any cards are still at the start (not appeared, still down)
			if(this.f_activedeck.m_IsAnyCardInStartarea()){
				return;	
			}else{
				//check if the amount of time has passed 
				if((bb_app.bb_app_Millisecs()-this.f_timeappeared)>this.f_timebetweenwaves || this.f_instantwave==true){
					this.f_instantwave=false;
					this.m_LetCardsAppear(blocksize);
					bb_Textmessage_TTextMessage.g_Create((int)(bb_framework.bb_framework_SCREEN_WIDTH/2),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2),"Wave "+String.valueOf(f_wave+1)+" started",1000,1);
					
					p=bb_.bb__gsettings.f_difficulty;
					//speed up the falling and shorten the time between waves
					if(p.compareTo("Easy")==0){
						if(this.f_maxfallspeed<0.59f){
							// These formulas use f_wave before it is increased below. On Easy at
							// wave 5, speed is 0.3 + 5*0.012 = 0.36 and the interval is 25000 -
							// 3000 = 22000 ms. Each rule stops changing its value once that value
							// passes the rule's limit.
							this.f_maxfallspeed=0.3f+this.f_wave*0.012f;
						}
						if(this.f_timebetweenwaves>14000){
							this.f_timebetweenwaves=this.f_wavetime-(this.f_wave*600);
						}
					}else if(p.compareTo("Medium")==0){
						if(this.f_maxfallspeed<0.50f){
							// On Medium at wave 10, speed is 0.2 + 0.3 = 0.5; after that the speed
							// test fails and the speed stays there.
							this.f_maxfallspeed=0.2f+f_wave*0.03f;
						}
						if(this.f_timebetweenwaves>10000){
							this.f_timebetweenwaves=this.f_wavetime-(f_wave*400);
						}
					}else if(p.compareTo("Hard")==0){
						if(this.f_maxfallspeed<0.80f){
							this.f_maxfallspeed=0.30f+f_wave*0.025f;
						}
						if(this.f_timebetweenwaves>15000){
							// On Hard at wave 25, the interval is 25000 - 10000 = 15000 ms; after
							// that the test > 15000 fails and the interval stays there.
							this.f_timebetweenwaves=this.f_wavetime-(f_wave*400);
						}
					}
					// The interval is measured from this spawn time.
					this.f_timeappeared=bb_app.bb_app_Millisecs();
					this.f_wave++;
					p=bb_.bb__gsettings.f_difficulty;
					//fixed fall speeds for certain waves
					if(p.compareTo("Easy")==0){
						
							// After the increment, reaching these waves sets a fixed speed. Each
							// fixed speed is above its rule's limit, so the formula above no
							// longer changes it.
							if(this.f_wave==30){
								this.f_maxfallspeed=0.9f;
							}else
							if(this.f_wave==40){
								this.f_maxfallspeed=1.1f;
							}else
							if(this.f_wave==50){
								this.f_maxfallspeed=1.3f;
							}else
							if(this.f_wave==60){
								this.f_maxfallspeed=1.4f;
							}					}else if(p.compareTo("Medium")==0){
						
							if(this.f_wave==20){
								this.f_maxfallspeed=0.6f;
							}else
							if(this.f_wave==30){
								this.f_maxfallspeed=0.7f;
							}else
							if(this.f_wave==40){
								this.f_maxfallspeed=0.8f;
							}else
							if(this.f_wave==60){
								this.f_maxfallspeed=0.9f;
							}					}else if(p.compareTo("Hard")==0){
						
							if(this.f_wave==25){
								this.f_maxfallspeed=0.9f;
							}else
							if(this.f_wave==30){
								this.f_maxfallspeed=0.95f;
							}else
							if(this.f_wave==40){
								this.f_maxfallspeed=1.0f;
							}					}else{
							// Reached only when none of the three difficulty names match.
							bb_std_lang.error("no such difficulty");
						}

					
				}
			}
		}else{
			//Let cards appear from the beginning
			this.m_LetCardsAppear(blocksize);
			this.f_timeappeared=bb_app.bb_app_Millisecs();
		}
	}
	/**
	 * Clamps only the positive (downward) y velocity of non-static cards; with a 0.3 cap, a
	 * velocity of 0.5 becomes 0.3, and upward motion is untouched. While the speedup button is
	 * held, nothing is clamped.
	 */
	public void m_SlowdownBodies(float maxspeed){
		if(this.f_speeduppressed==false){
			bb_collections_IEnumerator2 ce=f_activedeck.f_cardlist.m_ObjectEnumerator();
			while(ce.m_HasNext()){
				bb_card_Card card=ce.m_NextObject();
				if(card.f_body.f_isStatic==false){
					if(card.f_body.f_v.f_y>maxspeed){
						card.f_body.f_v.f_y=maxspeed;
					}
				}
			}
		}
		
	}
	
	@Override
	public void m_Update2(){
		// State 1 is game over: only leaving the screen and the animations run.
		if(this.f_state==1){
			if(bb_input.bb_input_JoyHit(6,0)!=0){
				bb_framework.bb_framework_game.f_nextScreen=bb_.bb__titleScreen;
				bb_framework.bb_framework_game.f_screenFade.m_Start2(50.0f,true,false,false);
				diddy.flushKeys();		
			}
			//Go to the score screen after a bit time of the game over
			if(bb_input.bb_input_MouseHit(0)!=0){
				if((bb_app.bb_app_Millisecs()-this.f_levelovertimer)>1500){
					this.f_levelovertimer=0;
					f_ingamepanel.m_GetRequester("Exitrequester").m_Hide();
					bb_.bb__hscreen.m_Init2(bb_.bb__titleScreen.highScorePanel,f_activeplayer,0);
					// Goes to the high-score screen only when the points earn an entry; otherwise
					// it goes back to the title.
					if(bb_.bb__hscreen.f_manager.m_WorthAnEntry(bb_.bb__gsettings.f_gamemode,this.f_activeplayer.f_points)==1){
						bb_framework.bb_framework_game.f_nextScreen=bb_.bb__hscreen;
					}else{
						bb_framework.bb_framework_game.f_nextScreen=bb_.bb__titleScreen;
					}
					bb_framework.bb_framework_game.f_screenFade.m_Start2(50.0f,true,false,false);	
				}
			}
			
			bb_animation_Animation.g_UpdateAll();
		}else{
			// The ground test runs before the base update, so a hit ends the game and skips the
			// rest of the frame.
			if(this.m_CollTestWithGround()){
				bb_Textmessage_TTextMessage.g_Create((int)(bb_framework.bb_framework_SCREEN_WIDTH/2),(int)(bb_framework.bb_framework_SCREEN_HEIGHT/2),"Game over ...",3000,1);
				this.f_state=1;
				this.f_levelovertimer=bb_app.bb_app_Millisecs();
			}else{
				//Hide all cards again once the show-all time has passed
				if(this.f_activedeck.f_showallcards==true && (bb_app.bb_app_Millisecs()-this.f_activedeck.f_showallcardstimer)>bb_.bb__gsettings.f_showallcardstime){
					this.f_activedeck.f_showallcards=false;
					this.f_activedeck.m_ResetAnims();					
				}
				super.m_Update2();
				this.m_NextWave();
				// The cap is applied after the base update and wave spawning in each frame.
				this.m_SlowdownBodies(this.f_maxfallspeed);
			}
		}
		

	}
	public void m_NextWaveImmediately(){
		// Picked up by the next m_NextWave call once no card is left in the start area.
		this.f_instantwave=true;
	}
	@Override
	public void m_HandleIngamegui(){
		super.m_HandleIngamegui();
		bb_vsgui_Button b=null;
		bb_list_Enumerator2 e=this.f_ingamepanel.f_buttonlist.m_ObjectEnumerator();
		while(e.m_HasNext()){
			b=e.m_NextObject();
			// Only the three jokers and the speedup button are handled here.
			if(b.f_name.compareTo("joker1")==0|| b.f_name.compareTo("joker2")==0|| b.f_name.compareTo("joker3")==0 || b.f_name.compareTo("speedupbutton")==0){
				if(b.m_Clicked((int)bb_functions3.bb_functions3_VMouseX(),(int)bb_functions3.bb_functions3_VMouseY())==1){
					if(b.f_name.indexOf("joker1")!=-1){
						if(this.f_activeplayer.f_jokerbomb>0){
							if(bb_.bb__cheat==0){
								// With cheat set, the bomb count is not used up.
								this.f_activeplayer.f_jokerbomb-=1;
								
							}
							this.f_shakingstarted=bb_app.bb_app_Millisecs();
							this.f_activedeck.m_RemoveAllWavecards();
							//If more than 4 seconds are left until the next wave, shorten it to 4 seconds
							int timeleft=(this.f_timeappeared+this.f_timebetweenwaves)-bb_app.bb_app_Millisecs();
							bb_functions3.bb_functions3_Debuglog("timetonextwave:"+String.valueOf(timeleft));
							if(timeleft>4000){
								bb_functions3.bb_functions3_Debuglog("shorten time");
								this.f_timeappeared=(bb_app.bb_app_Millisecs()-this.f_timebetweenwaves+4000);
							}
							new bb_animation_Animation().g_new(b.f_x+(b.f_width/2),b.f_y+(b.f_height/2),bb_framework.bb_framework_game.f_images.m_Find("disappear"),1.0f,50,false);

						}
					}
					if(b.f_name.indexOf("joker2")!=-1){
						// This joker has no counter; the button is hidden after one use.
						this.f_ingamepanel.m_GetButtonByName("joker2").m_Hide();
						this.f_activedeck.m_RemoveOneWavePair(this.f_activedeck.m_GetWavecards());
						new bb_animation_Animation().g_new(b.f_x+(b.f_width/2),b.f_y+(b.f_height/2),bb_framework.bb_framework_game.f_images.m_Find("disappear"),1.0f,50,false);
					}
					if(b.f_name.indexOf("joker3")!=-1){
						if(this.f_activeplayer.f_jokerview>0){
							this.f_activedeck.f_showallcards=true;
							// m_Update2 reads this timer to hide the cards again.
							this.f_activedeck.f_showallcardstimer=bb_app.bb_app_Millisecs();
							this.f_activeplayer.f_jokerview-=1;
							new bb_animation_Animation().g_new(b.f_x+(b.f_width/2),b.f_y+(b.f_height/2),bb_framework.bb_framework_game.f_images.m_Find("disappear"),1.0f,50,false);
						}
					}
				}
				// This tests a held button, not a click: in each frame the speedup button is down,
				// it asks for an instant wave again. Any checked button that is not pressed clears
				// f_speeduppressed.
				if(b.m_Pressed(bb_framework.bb_framework_game.f_mouseX,bb_framework.bb_framework_game.f_mouseY)){
					if(b.f_name.indexOf("speedupbutton")!=-1){
						this.f_speeduppressed=true;
						this.m_NextWaveImmediately();						
					}
					
				}else{
					this.f_speeduppressed=false;
				}
			}
		}
	}
	@Override
	public void m_CheckKeys(){
		// A key hit also calls m_NextWaveImmediately.
		if(bb_input.bb_input_KeyHit(78)!=0){
			m_NextWaveImmediately();
		}
		super.m_CheckKeys();
	}
	@Override
	public void m_CheckMouse(){
		// The loop does not stop at the first hit, so each hidden card under the pointer is
		// opened.
		if(bb_input.bb_input_MouseHit(0)!=0){
			bb_collections_IEnumerator2 ce=this.f_activedeck.f_cardlist.m_ObjectEnumerator();
			while(ce.m_HasNext()){
				bb_card_Card card=ce.m_NextObject();
				if(card.m_MouseOver2(bb_framework.bb_framework_game.f_mouseX,bb_framework.bb_framework_game.f_mouseY,1.0f)==1){
					if(card.f_disappearing==0 && card.f_visible==0){
						// If a full set is already open, it is hidden first and the open timer is
						// reset, so this card starts a new set.
						if(this.f_activedeck.m_GetVisibleCards()==this.f_activedeck.f_identicalcards){
							this.f_activedeck.m_HideVisibleCards();
							this.f_activedeck.f_opencardstimer=0;						
						}
						card.f_visible=1;
						card.f_isvisited=true;
						bb_functions3.bb_functions3_Debuglog("card clicked");
					}
				}
			}
		}
		if(bb_input.bb_input_MouseDown(0)!=0){
			// In cheat mode only, holding the mouse in the bottom-left corner turns on showing all
			// cards.
			if(bb_.bb__cheat==1){
				//Show all cards on click in left-bottom
				if(bb_framework.bb_framework_game.f_mouseX<50 && bb_framework.bb_framework_game.f_mouseY>430){
					bb_.bb__cheatshowallcards=true;	
				}
			}
		}
	}
	@Override
	public void m_Unpause(){
		this.f_paused=false;
		// Paused time is added to f_timeappeared so the wave countdown does not run during a
		// pause; a 5000 ms pause moves the next wave 5000 ms later.
		int pausetime=bb_app.bb_app_Millisecs()-this.f_pausestarttime;
		this.f_timeappeared+=pausetime;
	}
	@Override
	public void m_Render(){
		super.m_Render();
		// Remaining bomb and view joker counts.
		bb_.bb__afont.m_DrawText(String.valueOf(f_activeplayer.f_jokerbomb),75,64);
		bb_.bb__afont.m_DrawText(String.valueOf(f_activeplayer.f_jokerview),75,128);
		bb_functions3.bb_functions3_DrawTextFM("Wave:"+String.valueOf(this.f_wave),10,230,0.5f,false);
		bb_development_DebuglogDrawText.g_Draw(10,10);
	}


}
