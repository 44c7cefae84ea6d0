/*
 * Walks a score list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator9 extends bb_list_BaseEnumerator<bb_highscore_Score> {
}
