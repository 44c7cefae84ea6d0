/*
 * Walks a card list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator5 extends bb_list_BaseEnumerator<bb_card_Card> {
}
