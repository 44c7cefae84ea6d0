/*
 * Walks a transporter list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator12 extends bb_list_BaseEnumerator<bb_Gamescreentransporter_Transporter> {
}
