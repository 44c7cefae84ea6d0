/*
 * Runs a falling-card memory round: m_Init3 builds walls and ground, parks a deck off to the side,
 * creates one player and three transporters, and picks starting speed and spacing by difficulty.
 * Each tick, m_Update2 handles pause and exit, updates transporters, ends the game on a wave
 * card's ground contact, scores or rejects full open sets, processes input and updates, then calls
 * m_NextWave and m_SlowdownBodies. f_timeappeared is the shared wave clock: m_NextWave sets it,
 * the bomb joker pulls it forward and m_Unpause shifts it by the pause length. Physics only steps
 * in m_Render, and only while neither paused nor in end state 1.
 */
package com.mimetix.memomatch;

/**
 * Chute game screen: cards drop in timed waves from above the screen onto three tilted
 * transporters, and the player opens sets to remove them. The game ends when an active wave card
 * touches the ground.
 */
class bb_Gamescreentransporter_GameScreenTransporter extends bb_gamescreen_GameScreen {
    /**
     * Set to the start time in g_new.
     */
    int f_levelstarted = 0;
    /**
     * Limit on the absolute horizontal card velocity enforced by m_SlowdownBodies; m_Init3
     * replaces the default and m_NextWave raises it wave by wave.
     */
    float f_maxXspeed = 5.2f;
    /**
     * Vertical gap in pixels between neighbouring cards of a wave column in m_LetCardsAppear; it
     * shrinks as waves progress.
     */
    int f_spacebetween = 105;
    /**
     * Millisecond time the last wave was spawned; 0 means no wave yet, which makes m_NextWave
     * spawn the first one at once.
     */
    int f_timeappeared = 0;
    /**
     * Minimum milliseconds between waves, recomputed from f_wavetime after each wave until it
     * drops below a per-difficulty floor.
     */
    int f_timebetweenwaves = 25000;
    /**
     * True while the speed-up button is held; it disables every velocity cap in m_SlowdownBodies
     * so cards fall at full physics speed.
     */
    boolean f_speeduppressed = false;
    /**
     * One-shot request consumed by m_NextWave to skip the remaining wait time.
     */
    boolean f_instantwave = false;
    /**
     * Time the round ended; m_Update2 ignores clicks until 1500 ms after it so the end message can
     * be read.
     */
    int f_levelovertimer = 0;
    /**
     * Counts waves spawned: the first wave leaves it at 1 and each later wave adds one, and
     * m_Render displays it.
     */
    int f_wave = 1;
    int f_wavetime = 25000;
    /**
     * Downward velocity cap passed to m_SlowdownBodies every tick.
     */
    float f_maxfallspeed = 4.0f;

    @Override
    public bb_Gamescreentransporter_GameScreenTransporter g_new() {
        // The base constructor runs first so the flags set below override its values.
        super.g_new();
        this.f_levelstarted = bb_app.bb_app_Millisecs();
        this.f_drawlevelinfo = false;
        this.f_drawmistakesinfo = false;
        this.f_drawsecondbg = true;
        // Writes the shared settings object, not a field of this screen.
        bb_.bb__gsettings.f_cardsshowntimepair = 0;
        return this;
    }

    /**
     * Left empty; all setup for this mode happens in m_Init3.
     */
    @Override
    public void m_Start() {
    }

    @Override
    public void m_CreateBoundaries() {
        // Left wall: a tall static box at x=158, so cards cannot leave the play area to the left.
        bb_body_Body leftbody = new bb_body_Body().g_new(158.0f, 240.0f, null);
        leftbody.m_AddShape(bb_shape_Shape.g_MakeBox(32.0f, 1600.0f, 3.402E38f, 3.402E38f, new bb_material_Material().g_new(0.1f, 1.0f, 5.0f)));
        // Static bodies are not moved by the physics world, so the walls and ground stay fixed.
        leftbody.f_isStatic = true;
        bb_.bb__fworld.m_AddBody(leftbody);
        // Ground strip at y=450, 2000 wide and 2 high; any wave card that touches it ends the
        // game.
        bb_body_Body groundbody = new bb_body_Body().g_new(760.0f, 450.0f, null);
        groundbody.m_AddShape(bb_shape_Shape.g_MakeBox(2000.0f, 2.0f, 3.402E38f, 3.402E38f, new bb_material_Material().g_new(0.1f, 1.0f, 5.0f)));
        groundbody.f_isStatic = true;
        // Kept so that m_CollTestWithGround can detect wave cards landing.
        this.f_groundbody = groundbody;
        bb_.bb__fworld.m_AddBody(groundbody);
        // Right wall at x=800, also kept in f_rightbody.
        bb_body_Body rightbody = new bb_body_Body().g_new(800.0f, 240.0f, null);
        rightbody.m_AddShape(bb_shape_Shape.g_MakeBox(22.0f, 1600.0f, 3.402E38f, 3.402E38f, new bb_material_Material().g_new(0.1f, 1.0f, 5.0f)));
        rightbody.f_isStatic = true;
        this.f_rightbody = rightbody;
        bb_.bb__fworld.m_AddBody(rightbody);
    }

    @Override
    public void m_CreateCubicStack(int amountofcards, String deckname, int identicalcards) {
        // Each of the three known difficulties picks 80; only an unknown difficulty string keeps
        // 100.
        int cardsize = 100;
        String difficulty = bb_.bb__gsettings.f_difficulty;
        if (difficulty.compareTo("Easy") == 0) {
            cardsize = 80;
        } else if (difficulty.compareTo("Medium") == 0) {
            cardsize = 80;
        } else if (difficulty.compareTo("Hard") == 0) {
            cardsize = 80;
        }
        this.f_activedeck.m_CreateFromFolder(deckname, 2, 24, cardsize);
        // Cards start static so they stay where they are placed until their bodies are activated.
        this.f_activedeck.m_SetStatic();
        bb_collections_IEnumerator2 cards = this.f_activedeck.f_cardlist.m_ObjectEnumerator();
        while (cards.m_HasNext()) {
            // Parks every card at x=1000, to the right of the wall at x=800, until
            // m_LetCardsAppear moves a block into the drop column.
            cards.m_NextObject().f_body.m_SetPos(1000.0f, 400.0f, 3.402E38f);
        }
    }

    /**
     * The new transporters are not stored here; m_Update2 reaches them through
     * bb_Gamescreentransporter_Transporter.g_list.
     */
    public void m_CreateTransporters() {
        new bb_Gamescreentransporter_Transporter().g_new(400, 50, 500, 1, 1);
        new bb_Gamescreentransporter_Transporter().g_new(640, 230, 700, -1, -1);
        new bb_Gamescreentransporter_Transporter().g_new(400, 400, 500, 1, 1);
    }

    @Override
    public void m_Init3(int amountofcards, String deckfolder, boolean staticwalls) {
        // The deck must exist before m_SetNewValuetoget and m_CreateCubicStack, and the boundaries
        // before the cards, so this order matters.
        bb_app.bb_app_SetUpdateRate(20);
        this.f_activedeck = new bb_deck_Deck().g_new();
        m_SetNewValuetoget();
        bb_functions3.bb_functions3_Debuglog("cardlist:" + String.valueOf(this.f_activedeck.f_cardlist.m_Size()));
        m_CreateBoundaries();
        m_CreateCubicStack(amountofcards, deckfolder, 2);
        m_DrawValueTextmessage();
        // Gravity points down the screen (positive y); m_SlowdownBodies later caps how fast cards
        // fall.
        this.f_world.f_gravity = new bb_vector_Vector().g_new(0.0f, 0.3f);
        this.f_activeplayer = m_CreatePlayers(1);
        String difficulty = bb_.bb__gsettings.f_difficulty;
        // Easy starts with a faster horizontal cap (2.5) and gap 195, Medium and Hard with 1.2 and
        // 205; an unknown difficulty keeps the field defaults 5.2 and 105.
        if (difficulty.compareTo("Easy") == 0) {
            this.f_maxXspeed = 2.5f;
            this.f_spacebetween = 195;
        } else if (difficulty.compareTo("Medium") == 0) {
            this.f_maxXspeed = 1.2f;
            this.f_spacebetween = 205;
        } else if (difficulty.compareTo("Hard") == 0) {
            this.f_maxXspeed = 1.2f;
            this.f_spacebetween = 205;
        }
        m_CreateTransporters();
    }

    /**
     * Only raises the flag; the wave itself is spawned by m_NextWave, which still waits while
     * cards are in the start area.
     */
    public void m_NextWaveImmediately() {
        this.f_instantwave = true;
    }

    @Override
    public void m_HandleIngamegui() {
        super.m_HandleIngamegui();
        bb_list_Enumerator2 buttons = this.f_ingamepanel.f_buttonlist.m_ObjectEnumerator();
        while (buttons.m_HasNext()) {
            bb_vsgui_Button button = buttons.m_NextObject();
            // Only the three joker buttons and the speed-up button are handled here; other buttons
            // are left to the base GUI handling.
            if (button.f_name.compareTo("joker1") == 0 || button.f_name.compareTo("joker2") == 0 || button.f_name.compareTo("joker3") == 0 || button.f_name.compareTo("speedupbutton") == 0) {
                if (button.m_Clicked((int) bb_functions3.bb_functions3_VMouseX(), (int) bb_functions3.bb_functions3_VMouseY()) == 1) {
                    boolean joker1 = button.f_name.indexOf("joker1") != -1;
                    boolean joker2 = button.f_name.indexOf("joker2") != -1;
                    boolean joker3 = button.f_name.indexOf("joker3") != -1;
                    int centerx = button.f_x + button.f_width / 2;
                    int centery = button.f_y + button.f_height / 2;
                    // The bomb joker is spent unless cheat mode is on, clears every wave card and
                    // starts a screen shake.
                    if (joker1 && this.f_activeplayer.f_jokerbomb > 0) {
                        if (bb_.bb__cheat == 0) {
                            this.f_activeplayer.f_jokerbomb--;
                        }
                        this.f_shakingstarted = bb_app.bb_app_Millisecs();
                        this.f_activedeck.m_RemoveAllWavecards();
                        // Example: with 25000 ms between waves and the last wave 5000 ms ago,
                        // 20000 ms remain, so f_timeappeared becomes now-21000 and the next wave
                        // is due in 4000 ms.
                        int timetonextwave = (this.f_timeappeared + this.f_timebetweenwaves) - bb_app.bb_app_Millisecs();
                        bb_functions3.bb_functions3_Debuglog("timetonextwave:" + String.valueOf(timetonextwave));
                        if (timetonextwave > 4000) {
                            bb_functions3.bb_functions3_Debuglog("shorten time");
                            this.f_timeappeared = (bb_app.bb_app_Millisecs() - this.f_timebetweenwaves) + 4000;
                        }
                        new bb_animation_Animation().g_new(centerx, centery, bb_framework.bb_framework_game.f_images.m_Find("disappear"), 1.0f, 50, false);
                    }
                    // This joker has no counter; hiding its button makes it usable once per round.
                    if (joker2) {
                        this.f_ingamepanel.m_GetButtonByName("joker2").m_Hide();
                        this.f_activedeck.m_RemoveOneWavePair(this.f_activedeck.m_GetWavecards());
                        new bb_animation_Animation().g_new(centerx, centery, bb_framework.bb_framework_game.f_images.m_Find("disappear"), 1.0f, 50, false);
                    }
                    // The view joker reveals all cards; m_Update2 turns this off after
                    // f_showallcardstime milliseconds.
                    if (joker3 && this.f_activeplayer.f_jokerview > 0) {
                        this.f_activedeck.f_showallcards = true;
                        this.f_activedeck.f_showallcardstimer = bb_app.bb_app_Millisecs();
                        this.f_activeplayer.f_jokerview--;
                        new bb_animation_Animation().g_new(centerx, centery, bb_framework.bb_framework_game.f_images.m_Find("disappear"), 1.0f, 50, false);
                    }
                }
                // Pressed uses the game mouse position while Clicked above uses the virtual mouse
                // position.
                if (button.m_Pressed(bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY)) {
                    if (button.f_name.indexOf("speedupbutton") != -1) {
                        // Holding the button both lifts the speed caps and requests a new wave on
                        // every GUI pass.
                        this.f_speeduppressed = true;
                        m_NextWaveImmediately();
                    }
                } else {
                    // Clears the flag whenever the button being examined is not pressed.
                    this.f_speeduppressed = false;
                }
            }
        }
    }

    /**
     * Returns true on the first ground contact found and false when no wave card touches the
     * ground.
     */
    public boolean m_CollTestWithGround() {
        bb_body_Body groundbody = this.f_groundbody;
        bb_collections_IEnumerator2 cards = this.f_activedeck.f_cardlist.m_ObjectEnumerator();
        while (cards.m_HasNext()) {
            bb_card_Card card = cards.m_NextObject();
            // Only active wave cards count, so cards that are not part of a wave may touch the
            // ground without ending the game.
            if (card.f_active == 1 && card.f_wavecard) {
                // Arbiters are the body's current contacts; the ground may be either shape of a
                // contact pair.
                bb_haxetypes_Enumerator3 arbiters = card.f_body.m_GetArbiters().m_ObjectEnumerator();
                while (arbiters.m_HasNext()) {
                    bb_arbiter_Arbiter arbiter = arbiters.m_NextObject();
                    bb_body_Body body1 = arbiter.f_s1.f_body;
                    bb_body_Body body2 = arbiter.f_s2.f_body;
                    if (body1 == groundbody || body2 == groundbody) {
                        bb_framework_GameImage crashimage = bb_framework.bb_framework_game.f_images.m_Find("crashbottom");
                        // Whichever body of the pair belongs to a card gives the crash position:
                        // its x, drawn 30 pixels above the screen bottom.
                        if (this.f_activedeck.m_BodyToCard(body1) != null) {
                            new bb_animation_Animation().g_new((int) body1.f_x, (int) (bb_framework.bb_framework_SCREEN_HEIGHT - 30.0f), crashimage, 1.5f, 50, false).f_msperframe = 30;
                            bb_framework_GameSound explosion = bb_framework.bb_framework_game.f_sounds.m_Find("explosionshot");
                            bb_audio.bb_audio_SetChannelVolume(0, 0.2f);
                            bb_audio.bb_audio_PlaySound(explosion.f_sound, 0, 0);
                            bb_functions3.bb_functions3_Debuglog("crash anim:" + String.valueOf(body1.f_x) + " " + String.valueOf(body1.f_y));
                        } else {
                            new bb_animation_Animation().g_new((int) body2.f_x, (int) (bb_framework.bb_framework_SCREEN_HEIGHT - 30.0f), crashimage, 1.5f, 50, false).f_msperframe = 30;
                            bb_framework_GameSound explosion2 = bb_framework.bb_framework_game.f_sounds.m_Find("explosionshot");
                            bb_audio.bb_audio_SetChannelVolume(0, 0.2f);
                            bb_audio.bb_audio_PlaySound(explosion2.f_sound, 0, 0);
                            bb_functions3.bb_functions3_Debuglog("crash anim:" + String.valueOf(body2.f_x) + " " + String.valueOf(body2.f_y));
                        }
                        bb_functions3.bb_functions3_Debuglog("coll with ground");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void m_CheckKeys() {
        // Key code 78 forces the next wave; the base key handling runs afterwards.
        if (bb_input.bb_input_KeyHit(78) != 0) {
            m_NextWaveImmediately();
        }
        super.m_CheckKeys();
    }

    @Override
    public void m_CheckMouse() {
        if (bb_input.bb_input_MouseHit(0) != 0) {
            bb_collections_IEnumerator2 cards = this.f_activedeck.f_cardlist.m_ObjectEnumerator();
            while (cards.m_HasNext()) {
                bb_card_Card card = cards.m_NextObject();
                // Only a hidden card under the cursor that is not already disappearing can be
                // opened.
                if (card.m_MouseOver2(bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY, 1.0f) == 1 && card.f_disappearing == 0 && card.f_visible == 0) {
                    // If a full set is already open, it is closed first and its timer reset, so
                    // this click starts a new set.
                    if (this.f_activedeck.m_GetVisibleCards() == this.f_activedeck.f_identicalcards) {
                        this.f_activedeck.m_HideVisibleCards();
                        this.f_activedeck.f_opencardstimer = 0;
                    }
                    card.f_visible = 1;
                    card.f_isvisited = true;
                    bb_functions3.bb_functions3_Debuglog("card clicked");
                }
            }
        }
        // Cheat aid: holding the mouse in the bottom-left corner reveals all cards.
        if (bb_input.bb_input_MouseDown(0) != 0 && bb_.bb__cheat == 1 && bb_framework.bb_framework_game.f_mouseX < 50 && bb_framework.bb_framework_game.f_mouseY > 430) {
            bb_.bb__cheatshowallcards = true;
        }
        // In the trial build any mouse press ends the round with a message.
        if (bb_.bb__trialversion && bb_input.bb_input_MouseDown(0) != 0) {
            bb_Textmessage_TTextMessage.g_Create((int) (bb_framework.bb_framework_SCREEN_WIDTH / 2.0f), (int) (bb_framework.bb_framework_SCREEN_HEIGHT / 2.0f), "Full version only ...", 9000, 1);
            this.f_state = 1;
            this.f_levelovertimer = bb_app.bb_app_Millisecs();
        }
    }

    public void m_LetCardsAppear(int blocksize) {
        bb_functions3.bb_functions3_Debuglog("Letting cards appear:" + String.valueOf(blocksize) + " " + String.valueOf(this.f_activedeck.f_cardlist.m_Size()));
        // Places blocksize*2 cards below, so the block from m_GetBlock has to hold at least that
        // many.
        bb_collections_ArrayList2 blocklist = this.f_activedeck.m_GetBlock(blocksize);
        this.f_activedeck.m_CreateValuesForCards(blocklist);
        // shuffle the block into a new list
        bb_collections_ArrayList2 newlist = new bb_collections_ArrayList2().g_new();
        // Shuffles by repeatedly taking a random card out of the block and appending it until the
        // block is empty.
        while (blocklist.m_Size() > 0) {
            bb_card_Card card = blocklist.m_Get2((int) bb_random.bb_random_Rnd2(0.0f, blocklist.m_Size()));
            newlist.m_AddLast9(card);
            blocklist.m_Remove13(card);
        }
        // Uses the width of the first card in the deck as the card size for spacing.
        int cardsize = this.f_activedeck.f_cardlist.m_Get2(0).f_w;
        int xposstart = 250;
        // stack the cards in a column starting above the screen
        int yposstart = 100 - (blocksize * 2) * (this.f_spacebetween + cardsize);
        bb_functions3.bb_functions3_Debuglog("yposstart:" + String.valueOf(yposstart));
        for (int place = 0; place <= (blocksize * 2) - 1; place++) {
            bb_card_Card card = newlist.m_Get2(place);
            int ypos = yposstart + (this.f_spacebetween + cardsize) * place;
            // Every card of the wave shares x=250 and drops in a single column.
            card.m_SetPosition(xposstart, ypos);
        }
    }

    public void m_NextWave() {
        int blocksize = 0;
        String difficulty = bb_.bb__gsettings.f_difficulty;
        if (difficulty.compareTo("Easy") == 0) {
            // Wave sizes are 4, 5 and 6 for Easy, Medium and Hard; an unknown difficulty leaves 0.
            blocksize = 4;
        } else if (difficulty.compareTo("Medium") == 0) {
            blocksize = 5;
        } else if (difficulty.compareTo("Hard") == 0) {
            blocksize = 6;
        }
        // Only the first call, with f_timeappeared still 0, skips both waits below.
        if (this.f_timeappeared != 0) {
            // A new wave never spawns while cards still occupy the start area, even if an instant
            // wave was requested.
            if (this.f_activedeck.m_IsAnyCardInStartarea()) {
                return;
            }
            // Waits until the interval has passed unless an instant wave was requested; the flag
            // stays set until a wave actually spawns.
            if (bb_app.bb_app_Millisecs() - this.f_timeappeared <= this.f_timebetweenwaves && !this.f_instantwave) {
                return;
            }
            this.f_instantwave = false;
            m_LetCardsAppear(blocksize);
            // f_wave is incremented only after this, so the message shows the number of the wave
            // being spawned.
            bb_Textmessage_TTextMessage.g_Create((int) (bb_framework.bb_framework_SCREEN_WIDTH / 2.0f), (int) (bb_framework.bb_framework_SCREEN_HEIGHT / 2.0f), "Wave " + String.valueOf(this.f_wave + 1) + " started", 1000, 1);
            if (difficulty.compareTo("Easy") == 0) {
                // Example on Easy after wave 1: 25000-600=24400 ms, cap 2.5+0.1=2.6, gap
                // int(195-3.8)=191. Each value stops changing once it passes its limit.
                if (this.f_timebetweenwaves > 11000) {
                    // Computed from f_wavetime and the wave number, not from the previous
                    // interval, so each wave sets an absolute value.
                    this.f_timebetweenwaves = this.f_wavetime - (this.f_wave * 600);
                }
                if (this.f_maxXspeed < 5.0f) {
                    this.f_maxXspeed = 2.5f + (this.f_wave * 0.1f);
                }
                if (this.f_spacebetween > 80) {
                    this.f_spacebetween = (int) (195.0f - (this.f_wave * 3.8f));
                }
            } else if (difficulty.compareTo("Medium") == 0) {
                // Medium shortens the interval by 400 ms per wave and stops below 10000 ms; speed
                // grows 0.1 per wave until it reaches 3.6.
                if (this.f_timebetweenwaves > 10000) {
                    this.f_timebetweenwaves = this.f_wavetime - (this.f_wave * 400);
                }
                if (this.f_maxXspeed < 3.6f) {
                    this.f_maxXspeed = (this.f_wave * 0.1f) + 1.2f;
                }
                if (this.f_spacebetween > 80) {
                    this.f_spacebetween = (int) (205.0f - (this.f_wave * 3.8f));
                }
            } else if (difficulty.compareTo("Hard") == 0) {
                // Hard keeps a longer floor of 15000 ms and a gap floor of 100, and its speed
                // grows only 0.05 per wave.
                if (this.f_timebetweenwaves > 15000) {
                    this.f_timebetweenwaves = this.f_wavetime - (this.f_wave * 400);
                }
                if (this.f_maxXspeed < 3.0f) {
                    this.f_maxXspeed = (this.f_wave * 0.05f) + 1.2f;
                }
                if (this.f_spacebetween > 100) {
                    this.f_spacebetween = (int) (205.0f - (this.f_wave * 3.8f));
                }
            }
            // Restarts the wave clock from the moment this wave was spawned.
            this.f_timeappeared = bb_app.bb_app_Millisecs();
            this.f_wave++;
            if (difficulty.compareTo("Easy") == 0 || difficulty.compareTo("Medium") == 0 || difficulty.compareTo("Hard") == 0) {
                return;
            }
            // An unknown difficulty gets here only after a zero-sized wave has been spawned.
            bb_std_lang.error("no such difficulty");
            return;
        }
        m_LetCardsAppear(blocksize);
        this.f_timeappeared = bb_app.bb_app_Millisecs();
    }

    public void m_SlowdownBodies(float maxspeed) {
        // While speed-up is held no caps apply at all.
        if (this.f_speeduppressed) {
            return;
        }
        bb_collections_IEnumerator2 cards = this.f_activedeck.f_cardlist.m_ObjectEnumerator();
        while (cards.m_HasNext()) {
            bb_card_Card card = cards.m_NextObject();
            // Static bodies, such as cards still parked, are skipped.
            if (card.f_body.f_isStatic) {
                continue;
            }
            // Only downward speed is capped; upward velocity is left unchanged.
            if (card.f_body.f_v.f_y > maxspeed) {
                card.f_body.f_v.f_y = maxspeed;
            }
            // Horizontal speed is clamped on both sides to [-f_maxXspeed, f_maxXspeed].
            if (card.f_body.f_v.f_x > this.f_maxXspeed) {
                card.f_body.f_v.f_x = this.f_maxXspeed;
            }
            if (card.f_body.f_v.f_x < (-this.f_maxXspeed)) {
                card.f_body.f_v.f_x = -this.f_maxXspeed;
            }
        }
    }

    @Override
    public void m_Update2() {
        // While paused only the GUI is processed; cards, waves and the collision checks do not
        // advance.
        if (this.f_paused) {
            m_HandleIngamegui();
            this.f_ingamepanel.m_Update3(bb_framework.bb_framework_game.f_mouseX, bb_framework.bb_framework_game.f_mouseY);
            return;
        }
        bb_vsgui_Requester exitrequester = this.f_ingamepanel.m_GetRequester("Exitrequester");
        // While the exit requester is visible the game counts as paused: selection 2 resumes, 1
        // ends the round, anything else keeps it paused from the next tick on.
        if (!exitrequester.f_hidden) {
            bb_functions3.bb_functions3_Debuglog("Yep");
            exitrequester.m_Update3((int) bb_functions3.bb_functions3_VMouseX(), (int) bb_functions3.bb_functions3_VMouseY());
            this.f_paused = true;
            int selected = exitrequester.m_GetSelected();
            if (selected == 2) {
                exitrequester.m_Hide();
                this.f_paused = false;
            } else if (selected == 1) {
                this.f_state = 1;
                this.f_paused = false;
            }
            bb_functions3.bb_functions3_Debuglog("er:" + String.valueOf(exitrequester.m_GetSelected()));
        }
        // Transporters update before the end-state check, so they keep running after the round has
        // ended.
        bb_list_Enumerator12 transporters = bb_Gamescreentransporter_Transporter.g_list.m_ObjectEnumerator();
        while (transporters.m_HasNext()) {
            transporters.m_NextObject().m_Update2();
        }
        // End state: only leaving the screen and animations are handled, and the rest of this
        // method is skipped.
        if (this.f_state == 1) {
            if (bb_input.bb_input_JoyHit(6, 0) != 0) {
                bb_framework.bb_framework_game.f_nextScreen = bb_.bb__titleScreen;
                bb_framework.bb_framework_game.f_screenFade.m_Start2(50.0f, true, false, false);
                diddy.flushKeys();
            }
            // The 1500 ms delay stops the click that ended the round from also leaving the screen.
            if (bb_input.bb_input_MouseHit(0) != 0 && bb_app.bb_app_Millisecs() - this.f_levelovertimer > 1500) {
                this.f_levelovertimer = 0;
                this.f_ingamepanel.m_GetRequester("Exitrequester").m_Hide();
                bb_.bb__hscreen.m_Init2(bb_.bb__titleScreen.highScorePanel, this.f_activeplayer, 0);
                // The high score screen is shown only when the points earn an entry for this game
                // mode.
                if (bb_.bb__hscreen.f_manager.m_WorthAnEntry(bb_.bb__gsettings.f_gamemode, this.f_activeplayer.f_points) == 1) {
                    bb_framework.bb_framework_game.f_nextScreen = bb_.bb__hscreen;
                } else {
                    bb_framework.bb_framework_game.f_nextScreen = bb_.bb__titleScreen;
                }
                bb_framework.bb_framework_game.f_screenFade.m_Start2(50.0f, true, false, false);
            }
            bb_animation_Animation.g_UpdateAll();
            return;
        }
        // Ground contact by a wave card ends the round before any further input is processed this
        // tick.
        if (m_CollTestWithGround()) {
            bb_Textmessage_TTextMessage.g_Create((int) (bb_framework.bb_framework_SCREEN_WIDTH / 2.0f), (int) (bb_framework.bb_framework_SCREEN_HEIGHT / 2.0f), "Game over ...", 3000, 1);
            this.f_state = 1;
            this.f_levelovertimer = bb_app.bb_app_Millisecs();
            return;
        }
        // Ends the view joker once f_showallcardstime milliseconds have passed and resets card
        // animations.
        if (this.f_activedeck.f_showallcards) {
            if (bb_app.bb_app_Millisecs() - this.f_activedeck.f_showallcardstimer > bb_.bb__gsettings.f_showallcardstime) {
                this.f_activedeck.f_showallcards = false;
                this.f_activedeck.m_ResetAnims();
            }
        }
        m_HandleIngamegui();
        m_CheckKeys();
        int visiblecards = this.f_activedeck.m_GetVisibleCards();
        if (visiblecards == this.f_activedeck.f_identicalcards) {
            // The timer starts on the first tick a full set is open; once f_cardsshowntime passes,
            // all cards are hidden and the tick ends early.
            if (this.f_activedeck.f_opencardstimer == 0) {
                this.f_activedeck.f_opencardstimer = bb_app.bb_app_Millisecs();
            }
            if (this.f_activedeck.f_opencardstimer != 0 && bb_app.bb_app_Millisecs() - this.f_activedeck.f_opencardstimer > bb_.bb__gsettings.f_cardsshowntime) {
                this.f_activedeck.f_opencardstimer = 0;
                this.f_activedeck.m_SetAllcardsInvisible();
                return;
            }
        }
        if (visiblecards == this.f_activedeck.f_identicalcards) {
            // A matching set is removed, activates all bodies and scores 4 points; from the second
            // match in a row a combo bonus is added.
            if (m_CompareOpenCards() == 1) {
                this.f_activedeck.m_RemoveVisibleCards();
                this.f_activedeck.f_opencardstimer = 0;
                this.f_activedeck.m_ActivateAllBodies();
                this.f_cardscollected += 2;
                this.f_activeplayer.f_points += 4;
                this.f_combos++;
                if (this.f_combos > 1) {
                    m_GiveComboBonus();
                }
                bb_framework.bb_framework_game.f_sounds.m_Find("collect").m_Play(1);
                bb_functions3.bb_functions3_Debuglog("SAME CARDS OPEN");
            } else {
                // A mismatch resets the combo; the switch to the next player happens once per set
                // and charges that player a mistake.
                this.f_combos = 0;
                if (!this.f_playerhasswitched) {
                    this.f_activeplayer = bb_player_Player.g_NextPlayer();
                    if (this.f_activeplayer == null) {
                        bb_std_lang.error("act pl null after nextplayer()");
                    }
                    this.f_playerhasswitched = true;
                    this.f_activeplayer.f_mistakes++;
                }
            }
        }
        // Opening a new first card allows the next mismatch to switch players again.
        if (visiblecards == 1) {
            this.f_playerhasswitched = false;
        }
        // No active cards left: with one player, a fresh deck is built until level 5, where the
        // final score is shown.
        if (this.f_activedeck.m_GetActiveCards() == 0) {
            if (bb_player_Player.g_list.m_Count() == 1) {
                if (this.f_levelnr != 5) {
                    this.f_activedeck.m_Remove2();
                    this.f_activedeck = new bb_deck_Deck().g_new();
                    m_CreateCubicStack(this.f_amountofcards, this.f_deckname, bb_.bb__gsettings.f_identicalcards);
                    if (this.f_deckstatic) {
                        this.f_activedeck.m_SetStatic();
                    }
                    this.f_levelnr++;
                } else {
                    // The message check makes the final score run once, since it overwrites
                    // f_points.
                    if (bb_Textmessage_TTextMessage.g_MsgAlreadyExists("Points:", true) == 0) {
                        bb_functions3.bb_functions3_Debuglog(":::::::::::::::::::::xxxx:::::::::::::");
                        bb_Textmessage_TTextMessage.g_Create((int) (bb_framework.bb_framework_SCREEN_WIDTH / 2.0f), (int) ((bb_framework.bb_framework_SCREEN_HEIGHT / 2.0f) - 50.0f), "Points:" + String.valueOf(this.f_activeplayer.f_points), 120500, 1);
                        bb_Textmessage_TTextMessage.g_Create((int) (bb_framework.bb_framework_SCREEN_WIDTH / 2.0f), (int) (bb_framework.bb_framework_SCREEN_HEIGHT / 2.0f), "-Mistakes :" + String.valueOf(this.f_activeplayer.f_mistakes), 120500, 1);
                        // Points minus mistakes, floored at 0; for example 20 points and 25
                        // mistakes give 0.
                        int completepoints = this.f_activeplayer.f_points - this.f_activeplayer.f_mistakes;
                        if (completepoints < 0) {
                            completepoints = 0;
                        }
                        bb_Textmessage_TTextMessage.g_Create((int) (bb_framework.bb_framework_SCREEN_WIDTH / 2.0f), (int) ((bb_framework.bb_framework_SCREEN_HEIGHT / 2.0f) + 50.0f), "Your Points = " + String.valueOf(completepoints), 120500, 1);
                        this.f_activeplayer.f_points = completepoints;
                    }
                    if (bb_input.bb_input_MouseHit(0) != 0) {
                        if (bb_.bb__hscreen.f_manager.m_WorthAnEntry(bb_.bb__gsettings.f_gamemode, this.f_activeplayer.f_points) == 1) {
                            bb_.bb__hscreen.m_Init2(bb_.bb__titleScreen.highScorePanel, this.f_activeplayer, 0);
                            bb_framework.bb_framework_game.f_nextScreen = bb_.bb__hscreen;
                            bb_framework.bb_framework_game.f_screenFade.m_Start2(200.0f, true, false, false);
                            m_StartFirework();
                        } else {
                            bb_framework.bb_framework_game.f_nextScreen = bb_.bb__titleScreen;
                            bb_framework.bb_framework_game.f_screenFade.m_Start2(100.0f, true, false, false);
                        }
                    }
                }
            }
            if (bb_player_Player.g_list.m_Count() != 1) {
                m_StartFirework();
            }
            bb_functions3.bb_functions3_Debuglog("Level finished");
        }
        m_CheckMouse();
        m_HandleIngamegui();
        // Removal goes through the enumerator itself, so cards flagged f_removeme are dropped
        // while the list is being iterated.
        bb_collections_IEnumerator2 cardenum = this.f_activedeck.f_cardlist.m_Enumerator();
        while (cardenum.m_HasNext()) {
            bb_card_Card card = cardenum.m_NextObject();
            card.m_Update2();
            if (card.f_removeme) {
                cardenum.m_Remove2();
            }
        }
        bb_animation_Animation.g_UpdateAll();
        bb_list_Enumerator10 panels = bb_vsgui_Panel.g_list.m_ObjectEnumerator();
        while (panels.m_HasNext()) {
            panels.m_NextObject().m_Update3((int) bb_functions3.bb_functions3_VMouseX(), (int) bb_functions3.bb_functions3_VMouseY());
        }
        // Waves and speed caps run last, after this tick's input and card updates.
        m_NextWave();
        m_SlowdownBodies(this.f_maxfallspeed);
    }

    @Override
    public void m_Unpause() {
        this.f_paused = false;
        // Shifts the wave clock by the pause length so paused time doesn't count; a 3000 ms pause
        // delays the next wave by 3000 ms.
        this.f_timeappeared += bb_app.bb_app_Millisecs() - this.f_pausestarttime;
    }

    @Override
    public void m_Render() {
        // Physics is stepped here, not in m_Update2, and not at all while paused or in end state
        // 1.
        if (!this.f_paused && this.f_state != 1) {
            if (this.f_world == null) {
                bb_std_lang.error("no world, have you called InitWorld?");
            }
            int updates = this.f_updates;
            if (this.f_stopped) {
                updates = 0;
            }
            float dt = this.f_delta;
            int niter = 5;
            // Splits the frame delta into f_updates equal substeps of 5 iterations each; f_stopped
            // sets the count to 0.
            for (int i = 0; i < updates; i++) {
                this.f_world.m_Update4(dt / updates, niter);
            }
            // A zero-length step with one iteration when f_recalStep is set.
            if (this.f_recalStep) {
                this.f_world.m_Update4(0.0f, 1);
            }
        }
        super.m_Render();
        // HUD: remaining bomb and view jokers and the wave counter are drawn after the base
        // render.
        bb_.bb__afont.m_DrawText(String.valueOf(this.f_activeplayer.f_jokerbomb), 75, 64);
        bb_.bb__afont.m_DrawText(String.valueOf(this.f_activeplayer.f_jokerview), 75, 128);
        bb_functions3.bb_functions3_DrawTextFM("Wave:" + String.valueOf(this.f_wave), 10, 230, 0.5f, false);
        bb_development_DebuglogDrawText.g_Draw(10, 10);
    }
}
