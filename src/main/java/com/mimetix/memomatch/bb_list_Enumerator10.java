/*
 * Walks a panel list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator10 extends bb_list_BaseEnumerator<bb_vsgui_Panel> {
}
