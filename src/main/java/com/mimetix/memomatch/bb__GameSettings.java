package com.mimetix.memomatch;

/**
 * Game options. The start values match the first choices the title screen shows.
 */
class bb__GameSettings{
	String f_gamemode="Standard";
	String f_difficulty="Easy";
	String f_deckname="Emoticons";
	int f_players=1;
	int f_identicalcards=2;
	int f_cardsshowntime=1000;
	int f_cardsshowntimepair=500;
	int f_showallcardstime=2000;
	boolean f_combobonus=true;
	int f_maxjokerview=3;
	int f_maxjokerbomb=3;
	// card faces are told apart by their text while the art is a blank placeholder
	boolean f_drawcardtext=true;
	boolean f_showisvisited=false;

	public bb__GameSettings g_new(){
		return this;
	}
}
