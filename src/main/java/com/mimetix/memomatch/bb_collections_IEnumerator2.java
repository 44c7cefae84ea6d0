/*
 * Index enumerator typed for cards, as returned by the card list.
 */
package com.mimetix.memomatch;

class bb_collections_IEnumerator2 extends bb_collections_ArrayEnumerator<bb_card_Card> {
}
