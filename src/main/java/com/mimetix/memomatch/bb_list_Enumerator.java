/*
 * Walks a text message list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator extends bb_list_BaseEnumerator<bb_Textmessage_TTextMessage> {
}
