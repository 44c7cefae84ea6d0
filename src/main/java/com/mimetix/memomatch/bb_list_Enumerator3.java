/*
 * Walks a requester list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator3 extends bb_list_BaseEnumerator<bb_vsgui_Requester> {
}
