/*
 * Walks a highscore list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator8 extends bb_list_BaseEnumerator<bb_highscore_Highscore> {
}
