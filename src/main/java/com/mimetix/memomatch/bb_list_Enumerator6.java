/*
 * Walks a player list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator6 extends bb_list_BaseEnumerator<bb_player_Player> {
}
