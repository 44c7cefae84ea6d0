/*
 * Keeps every player in the static list g_list, which each g_new appends to, and tracks whose turn
 * it is in g_activeplayernumber. g_NextPlayer advances the turn cyclically and returns the player
 * at that list position. g_Reset sets it back to 1 and restores scores and jokers.
 * g_FindHighestScore and g_GetPlayer scan the same list. g_list must exist before any player is
 * created.
 */
package com.mimetix.memomatch;

class bb_player_Player {
	/**
	 * List node for this player, so m_Remove2 can unlink it.
	 */
	bb_list_Node10 f_link = null;
	/**
	 * 1-based list position; g_NextPlayer selects by position, while g_GetPlayer matches f_number,
	 * and the two agree only while no player has been removed.
	 */
	static int g_activeplayernumber;
	static bb_list_List9 g_list;
	int f_points = 0;
	int f_mistakes = 0;
	/**
	 * A new player starts with one of each joker.
	 */
	int f_jokerbomb = 1;
	int f_jokerview = 1;
	String f_name = "";
	int f_number = 0;
	public int m_Remove2(){
		this.f_link.m_Remove2();
		return 0;
	}
	public static void g_Clear(){
		bb_player_Player.g_list.m_Clear();
	}
	public static void g_Reset(){
		bb_player_Player.g_activeplayernumber=1;
		bb_list_Enumerator6 t_=bb_player_Player.g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb_player_Player t_pl=t_.m_NextObject();
			t_pl.f_points=0;
			t_pl.f_mistakes=0;
			// Reset gives back 1 of each joker, as a new player starts with.
			t_pl.f_jokerbomb=1;
			t_pl.f_jokerview=1;
		}
	}
	public bb_player_Player g_new(String t_name){
		this.f_link=bb_player_Player.g_list.m_AddLast10(this);
		this.f_name=t_name;
		// The number is the list count right after appending, so the third player created gets 3.
		this.f_number=bb_player_Player.g_list.m_Count();
		return this;
	}
	public static bb_player_Player g_NextPlayer(){
		bb_functions3.bb_functions3_Debuglog("Next player called");
		int t_count=1;
		bb_functions3.bb_functions3_Debuglog("NP: activeplayernumber:"+String.valueOf(bb_player_Player.g_activeplayernumber));
		// Wraps around: with 3 players, 3 goes to 1, and any other value goes up by one.
		if(bb_player_Player.g_activeplayernumber==bb_player_Player.g_list.m_Count()){
			bb_player_Player.g_activeplayernumber=1;
		}else{
			bb_player_Player.g_activeplayernumber+=1;
		}
		bb_functions3.bb_functions3_Debuglog("NP: Player switched to:"+String.valueOf(bb_player_Player.g_activeplayernumber));
		bb_list_Enumerator6 t_=bb_player_Player.g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb_player_Player t_player=t_.m_NextObject();
			bb_functions3.bb_functions3_Debuglog("NP: player number:"+String.valueOf(t_player.f_number));
			// t_count walks list positions until it reaches the active number, and that player is
			// returned.
			if(t_count!=bb_player_Player.g_activeplayernumber){
				t_count+=1;
				continue;
			}
			if(t_player==null){
				bb_std_lang.error("null player");
			}
			return t_player;
		}
		// Reached only when the list holds fewer players than the active number.
		bb_std_lang.error("darf nicht in NextPlayer()");
		return null;
	}
	// Returns null when the best score is shared (draw game).
	public static bb_player_Player g_FindHighestScore(){
		bb_player_Player t_player=null;
		// The score starts at 0, so a player leads only with more than 0 points, and null comes
		// back when nobody has scored. Strict > keeps the first of any equal leaders.
		int t_score=0;
		bb_list_Enumerator6 t_=bb_player_Player.g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb_player_Player t_pl=t_.m_NextObject();
			if(t_pl.f_points>t_score){
				t_score=t_pl.f_points;
				t_player=t_pl;
			}
		}
		bb_list_Enumerator6 t_2=bb_player_Player.g_list.m_ObjectEnumerator();
		while(t_2.m_HasNext()){
			bb_player_Player t_pl2=t_2.m_NextObject();
			// A second player with the leader's points makes the result null: points 5, 3, 5 pick
			// the first player, and the third then cancels it.
			if(t_player!=null && t_pl2!=t_player && t_pl2.f_points==t_player.f_points){
				bb_functions3.bb_functions3_Debuglog("Draw game");
				t_player=null;
				break;
			}
		}
		return t_player;
	}
	public static bb_player_Player g_GetPlayer(int t_number){
		bb_list_Enumerator6 t_=bb_player_Player.g_list.m_ObjectEnumerator();
		while(t_.m_HasNext()){
			bb_player_Player t_pl=t_.m_NextObject();
			if(t_pl.f_number==t_number){
				return t_pl;
			}
		}
		// Reached when no player's f_number matches.
		bb_std_lang.error("no such player:"+String.valueOf(t_number));
		return null;
	}
}
