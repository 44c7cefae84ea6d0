/*
 * Walks a button list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator2 extends bb_list_BaseEnumerator<bb_vsgui_Button> {
}
