/*
 * Builds and manages one memory-card deck. CreateFromFolder reads a deck's text listing and picks
 * random distinct entries. For each entry it loads an image and a text, makes identicalcards cards
 * sharing one odd card number, gives the "Math" deck numeric values, and then shuffles. Cards that
 * share a number form a match, and most other methods walk f_cardlist to count, hide, remove or
 * look up cards. GetBlock adds wave cards by cloning random cards in pairs. g_new links the deck
 * into the static g_list, and Remove2 unlinks it after removing card bodies through bb__fworld.
 */
package com.mimetix.memomatch;

class bb_deck_Deck {
    /**
     * Every card this deck has created, including clones appended by CloneCard; m_Shuffle replaces
     * it with a reordered list.
     */
    bb_collections_ArrayList2 f_cardlist = (new bb_collections_ArrayList2().g_new());
    /**
     * Node returned when g_new appended this deck to g_list; Remove2 uses it to unlink the deck.
     */
    bb_list_Node9 f_link = null;
    int f_identicalcards = 2;
    bb_graphics_Image f_backimage = null;
    bb_graphics_Image f_backimagevisited = null;
    bb_graphics_Image f_bgcardimage = null;
    /**
     * Set by CreateFromFolder to the card count plus one; GetBlock passes f_size - 1 as the random
     * upper bound, and CloneCard does not update it.
     */
    int f_size = 0;
    /**
     * Becomes true only when CreateFromFolder loads a deck named exactly "Math".
     */
    boolean f_mathdeck = false;
    int f_opencardstimer = 0;
    boolean f_showallcards = false;
    int f_showallcardstimer = 0;

    static bb_list_List10 g_list;

    /**
     * Walks the static bb_card_Card.g_list rather than f_cardlist, so the bodies of every listed
     * card are removed from bb__fworld before both lists are cleared. Clearing first would leave
     * no cards to reach those bodies.
     */
    public int m_Remove2(){
        for(bb_list_Enumerator5 enumerator= bb_card_Card.g_list.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card card = enumerator.m_NextObject();
            bb_.bb__fworld.m_RemoveBody(card.f_body);
        }
        bb_card_Card.g_list.m_Clear();
        this.f_cardlist.m_Clear();
        f_link.m_Remove2();
        return 0;
    }

    public bb_deck_Deck g_new(){
        // g_list must already be assigned before any deck is constructed, because the deck appends
        // itself to it here.
        this.f_link=bb_deck_Deck.g_list.m_AddLast11(this);
        return this;
    }

    /**
     * Draws random indices and keeps the first occurrence of each value until exactly maxCards / 2
     * distinct values are held, returned in draw order. For example, maxCards 8 returns 4 strings,
     * and maxCards 7 returns 3 because of integer division.
     */
    public String[] m_ShuffleStringArray(String[] strings, int maxCards){
        int maxcounts=0;
        int r=0;
        bb_list_StringList tmpstrings = (new bb_list_StringList().g_new());
        // Reseeding from the millisecond clock gives a different selection on each run.
        bb_random.bb_random_Seed=bb_app.bb_app_Millisecs();
        do{
            r=(int)bb_random.bb_random_Rnd2(0,bb_std_lang.arrayLength(strings));
            String value=strings[r];
            if(!tmpstrings.m_Contains(value)){
                if(value.compareTo("")==0){
                    bb_std_lang.error("empty string in split, remove last empty line in content.txt");
                }
                tmpstrings.m_AddLast12(value);
            }
            // Every draw is counted, including repeats, so a listing with few distinct lines
            // reaches the 999 limit sooner.
            maxcounts=maxcounts+1;
            if(maxcounts==999){
                bb_std_lang.error("maxcounts=999");
            }
        }while(!(tmpstrings.m_Count()==maxCards / 2));
        return tmpstrings.m_ToArray();
    }

    public bb_audio_Sound m_LoadSoundForCard(String textFileName){
        // For example, "graphics/decks/cat.txt" becomes "graphics/decks/cat.ogg" before loading.
        textFileName=bb_std_lang.replace(textFileName,".txt",".ogg");
        return bb_audio.bb_audio_LoadSound(textFileName);
    }

    /**
     * Assigns numbers to adjacent pairs so that each pair solves the screen's target. In type 1,
     * if valueToGet is 10 and c1 draws 3, then c2 gets 7 and the pair sums to 10. In type 2, if
     * valueToGet is 5 and c1 draws 12, then c2 gets 7 and the difference is 5. Any other type
     * reports an error.
     */
    public void m_CreateValuesForCards(bb_collections_ArrayList2 blockList){
        int valueToGet = bb_.bb__gscreen.f_valuetoget;
        int highestValueForAdd = bb_.bb__gscreen.f_highestvalueforadd;
        int highestValueForSub = bb_.bb__gscreen.f_highestvalueforsub;

        int mathDeckType = bb_.bb__gscreen.f_mathdecktype;


        if(mathDeckType==1){

            // Stepping by two up to size-2 leaves a trailing card of an odd-sized list without a
            // value.
            for(int i=0;i<=blockList.m_Size()-2;i=i+2){
                bb_card_Card c1=blockList.m_Get2(i);
                bb_card_Card c2=blockList.m_Get2(i+1);
                c1.f_numericvalue=(int) bb_random.bb_random_Rnd2(1,valueToGet-1);
                c2.f_numericvalue=valueToGet-c1.f_numericvalue;
            }
        }else if(mathDeckType==2){
            for(int i=0;i<=blockList.m_Size()-2;i=i+2){
                bb_card_Card c1=blockList.m_Get2(i);
                bb_card_Card c2=blockList.m_Get2(i+1);
                // The lower bound of valueToGet+1 keeps c1 above valueToGet, so c2 stays positive.
                c1.f_numericvalue=(int) bb_random.bb_random_Rnd2(valueToGet+1,highestValueForSub+10);
                c2.f_numericvalue=c1.f_numericvalue-valueToGet;
            }
        }else{
            bb_std_lang.error("no such mathmode");
        }
    }

    /**
     * Moves a randomly chosen card from f_cardlist into a new list until the old list is empty,
     * producing a random permutation of the same cards.
     */
    public int m_Shuffle(){
        bb_random.bb_random_Seed=bb_app.bb_app_Millisecs();
        bb_collections_ArrayList2 list2 = (new bb_collections_ArrayList2().g_new());

        while(this.f_cardlist.m_Size() > 0){
            int index=(int)bb_random.bb_random_Rnd2(0,this.f_cardlist.m_Size());
            bb_card_Card card = this.f_cardlist.m_Get2(index);
            list2.m_AddLast9(card);
            this.f_cardlist.m_Remove13(card);
        }
        this.f_cardlist=list2;
        return 0;
    }

    /**
     * Cards come out in the order of the loaded entries, with each entry's copies adjacent, until
     * the final m_Shuffle. That ordering is what lets m_CreateValuesForCards pair matching copies
     * by index.
     */
    public void m_CreateFromFolder(String name, int identicalCards, int maxCards, int cardSize) {
        String content;
        String[] split;
        int cardnumber = 1;

        // Clears deck images from any earlier load before loading this deck's animations.
        bb_.bb__deckimages.m_Clear();
        String textfile = "graphics/decks/" + name + ".txt";
        bb_functions3.bb_functions3_Debuglog("textfile:" + textfile);
        this.f_identicalcards = identicalCards;
        content = bb_app.bb_app_LoadString(textfile);
        // Each line of the listing names one card image inside graphics/decks.
        split = bb_std_lang.split(content, "\n");
        bb_functions3.bb_functions3_Debuglog("split size:" + String.valueOf(bb_std_lang.arrayLength(split)));
        split = m_ShuffleStringArray(split, maxCards);

        this.f_backimage=bb_graphics.bb_graphics_LoadImage("graphics/decks/back.png",1,1);
        this.f_backimagevisited = bb_graphics.bb_graphics_LoadImage("graphics/decks/backvis.png", 1, 1);
        this.f_bgcardimage = bb_graphics.bb_graphics_LoadImage("graphics/bgcard.png", 1, 1);
        if(f_bgcardimage==null) {
            bb_std_lang.error("no background card image");
        }
        for(String x:split){
            // cardnumber runs 1, 3, 5 and so on while it is below maxCards. With maxCards 8 that
            // gives 1, 3, 5 and 7, one number for each of the 4 shuffled entries.
            if(cardnumber<maxCards){
                String filename = "graphics/decks/" + x;
                // trim drops surrounding whitespace, such as a carriage return left after the
                // newline split, so the path resolves.
                filename = filename.trim();
                bb_graphics_Image image = null;
                bb_framework_GameImage gi = null;
                // entries containing "ANIM" are additionally loaded as an animation
                if(filename.indexOf("ANIM") != -1) {
                    bb_.bb__deckimages.f_path = "";

                    bb_functions3.bb_functions3_Debuglog("Loading  GAMEIMAGE:" + filename);
                    gi = bb_.bb__deckimages.m_LoadAnim2(filename, 128, 128, 16, image, true, false, "");
                    if(gi == null) {
                        bb_std_lang.error("failed loading anim:" + filename);
                    }
                }
                // The still image is loaded for every entry, including those that also produced an
                // animation.
                image=bb_graphics.bb_graphics_LoadImage(filename, 1,1);
                if(image==null){
                    bb_std_lang.error("Image not found:" + filename + "imagename:" + x+"deckname:"+name);
                }
                // The card's text is read from the same path with ".jpg" swapped for ".txt", so
                // "graphics/decks/cat.jpg" reads "graphics/decks/cat.txt".
                filename = bb_std_lang.replace(filename, ".jpg", ".txt");
                String loadString = bb_app.bb_app_LoadString(filename);
                this.m_LoadSoundForCard(filename);


                loadString = loadString.trim();
                // All copies share cardnumber, which is what makes them a match. With
                // identicalCards 2 and 4 entries, the deck holds 8 cards.
                for (int index=1;index<=identicalCards;index++){
                    bb_card_Card card=new bb_card_Card().g_new(0,0,cardnumber,image,loadString,this,cardSize,gi);

                    f_cardlist.m_AddLast9(card);

                }
                cardnumber=cardnumber+2;

            }

        }
        bb_functions3.bb_functions3_Debuglog("deck finished: cards:" + String.valueOf(f_cardlist.m_Size()));
        // With 8 cards, f_size becomes 9.
        this.f_size=f_cardlist.m_Size()+1;
        if(name.compareTo("Math")==0) {
            // This runs before m_Shuffle, so when identicalCards is 2 each adjacent index pair is
            // the two copies of one entry.
            this.m_CreateValuesForCards(this.f_cardlist);
            this.f_mathdeck = true;
            bb_functions3.bb_functions3_Debuglog("creating values for cards");
        }

        this.m_Shuffle();
        bb_Textmessage_TTextMessage.g_RemoveAll();

    }


    /**
     * Marks the body of every card in f_cardlist as static.
     */
    public void m_SetStatic(){
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            c.f_body.f_isStatic=true;
        }
    }

    /**
     * Pairs the first card in the list with the first other card that has the same number and
     * removes both, so at most one pair goes per call. The list must not be empty.
     */
    public void m_RemoveOnePair(){
        bb_card_Card card1 = this.f_cardlist.m_Get2(0);
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card card2 = enumerator.m_NextObject();
            if(card2.f_number==card1.f_number && card2!=card1){
                card1.m_Remove2();
                card2.m_Remove2();
                break;
            }
        }
    }


    /**
     * Counts cards whose f_visible equals 1; other values are not counted.
     */
    public int m_GetVisibleCards(){
        int count=0;
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card card = enumerator.m_NextObject();
            if(card.f_visible==1){
                count=count+1;
            }
        }
        return count;
    }

    /**
     * Unlike m_HideVisibleCards, this also resets f_openfor.
     */
    public void m_SetAllcardsInvisible(){
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            c.f_visible=0;
            c.f_giframes=0;
            c.f_openfor=0;
        }
    }

    /**
     * Calls m_Remove2 on each card whose f_visible equals 1.
     */
    public void m_RemoveVisibleCards(){
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            if(c.f_visible==1){
                c.m_Remove2();
            }
        }
    }

    /**
     * Activates each card's body through bb__fworld.
     */
    public void m_ActivateAllBodies(){
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            bb_.bb__fworld.m_Activate(c.f_body);
        }
    }

    /**
     * Counts cards whose f_active equals 1.
     */
    public int m_GetActiveCards(){
        int count=0;
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card card = enumerator.m_NextObject();
            if(card.f_active==1){
                count=count+1;
            }
        }
        return count;
    }

    public void m_HideVisibleCards(){
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            c.f_visible=0;
            c.f_giframes=0;
        }
    }

    /*
    Draws every card image off screen once so it is ready before play.
     */
    public void m_Precache(){
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            bb_graphics.bb_graphics_DrawImage(c.f_image,-500.0f,-500.0f,0);
            if(c.f_gi!=null){
                c.f_gi.m_Draw(-500.0f,-500.0f,0.0f,1.f,1.f,0);
            }
        }
        bb_framework_GameImage gi = null;
        gi=bb_framework.bb_framework_game.f_images.m_Find("crashbottom");
        gi.m_Draw(-500.0f,-500.0f,0.0f,1.0f,1.0f,0);
        gi=bb_framework.bb_framework_game.f_images.m_Find("disappear");
        gi.m_Draw(-500.0f,-500.0f,0.0f,1.0f,1.0f,0);
    }


   /*
    Returns true if at least one wave card was removed.
      */
    public boolean m_RemoveAllWavecards(){
        // Every wave card gets m_Remove2, not just the first one found.
        boolean returnValue=false;
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card card = enumerator.m_NextObject();
            if(card.f_wavecard){
                card.m_Remove2();
                returnValue=true;
            }

        }
        return returnValue;
    }
    /**
     * Collects the wave cards into a new list in deck order, leaving f_cardlist unchanged.
     */
    public bb_collections_ArrayList2 m_GetWavecards(){
        bb_collections_ArrayList2 wcards = new bb_collections_ArrayList2().g_new();
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            if(c.f_wavecard){
                wcards.m_AddLast9(c);
            }
        }
        bb_functions3.bb_functions3_Debuglog("Wave cards list size:" + String.valueOf(wcards.m_Size()));
        return wcards;
    }



    /**
     * An empty list returns false. Otherwise the first card is paired with the first other card of
     * the same number, and both are removed.
     */
    public boolean m_RemoveOneWavePair(bb_collections_ArrayList2 waveCardList){
        boolean return_v=false;
        bb_card_Card card1 = null;
        if(waveCardList.m_Size() > 0) {
            card1 = waveCardList.m_Get2(0);
        }


        if(card1!=null){
            for(bb_collections_IEnumerator2 enumerator=waveCardList.m_ObjectEnumerator();enumerator.m_HasNext();){
                bb_card_Card card2 = enumerator.m_NextObject();
                if(card2.f_number==card1.f_number&&card2!=card1){
                    card1.m_Remove2();
                    card2.m_Remove2();
                    return_v=true;
                    break;
                }
            }

        }
        return return_v;
    }



    /**
     * Linear search that returns the card owning this body, or null when no card does.
     */
    public bb_card_Card m_BodyToCard(bb_body_Body body){
        bb_card_Card card;
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            card = enumerator.m_NextObject();
            if(card.f_body==body){
                return card;
            }
        }
        return null;
    }

    /**
     * Rewinds the f_giframes counter of every card to zero.
     */
    public void m_ResetAnims(){
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            c.f_giframes=0;
        }
    }

    /*
Returns:	Returns true if any wave card still reaches above the top edge (the start area)
      */
    public boolean m_IsAnyCardInStartarea(){
        for(bb_collections_IEnumerator2 enumerator=this.f_cardlist.m_ObjectEnumerator();enumerator.m_HasNext();){
            bb_card_Card c = enumerator.m_NextObject();
            // For example, a wave card with f_body.f_y 10 and f_w 40 gives 10 - 20 = -10, which is
            // below zero, so it counts.
            if(c.f_wavecard &&c.f_body.f_y-c.f_w/2<0){
                return true;
            }
        }
        return false;
    }

    /*
Picks a random card whose number is not in numberList; reports an error after 50 tries.
      */
    public bb_card_Card m_GetRandomCard(int from, int toInt, boolean noDoubles, bb_list_IntList numberList){
        // Only the no-duplicates mode exists; passing false reports an error.
        if(noDoubles == false) {
            bb_std_lang.error("not implented yet");
        }
        int r=0;
        int maxRepeat=0;
        bb_card_Card card;
        do{
            // The index is the result of Rnd2(from, toInt) truncated to int.
            r=(int)bb_random.bb_random_Rnd2(from,toInt);
            card=this.f_cardlist.m_Get2(r);
            maxRepeat++;
            if(maxRepeat==50){
                bb_std_lang.error("maxreapeat = 50:" + String.valueOf(numberList.m_Count()) +"self.size: "+ String.valueOf(this.f_size) + " toint:" + String.valueOf(toInt));
            }

        }while(numberList.m_Contains2(card.f_number));

        return card;
    }

    public bb_card_Card m_CloneCard(bb_card_Card c){
        // The copy takes the number, image, text, deck, f_w and f_gi of c, starts at position 0,0,
        // and is appended to the end of f_cardlist.
        c = new bb_card_Card().g_new(0, 0, c.f_number, c.f_image, c.f_text, c.f_deck, c.f_w, c.f_gi);

        this.f_cardlist.m_AddLast9(c);
        return c;
    }


    /*
Each block constist of blocksize*2 cards.
    */
    public bb_collections_ArrayList2 m_GetBlock(int blockSize){
        bb_collections_ArrayList2 returnvalue = new bb_collections_ArrayList2().g_new();
        bb_list_IntList tmpNumbers = new bb_list_IntList().g_new();
        // For example, blockSize 3 picks three cards with distinct numbers and returns six clones,
        // with each pair adjacent.
        for(int i=1;i<=blockSize;i++) {

            bb_card_Card c1 = this.m_GetRandomCard(0, this.f_size - 1, true, tmpNumbers);
            // clone card so that there are two cards with the same parameters
            bb_card_Card c21 = this.m_CloneCard(c1);
            bb_card_Card c22 = this.m_CloneCard(c1);

            // Only the clones are flagged as wave cards; the picked original is left as it was.
            c21.f_wavecard = true;
            c22.f_wavecard = true;
            // Recording the number makes later picks in this block skip it.
            tmpNumbers.m_AddLast15(c21.f_number);
            returnvalue.m_AddLast9(c21);
            returnvalue.m_AddLast9(c22);

        }
        return returnvalue;
    }

}
