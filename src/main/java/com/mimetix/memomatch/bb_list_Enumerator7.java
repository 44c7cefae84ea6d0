/*
 * Walks a string list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator7 extends bb_list_BaseEnumerator<String> {
}
