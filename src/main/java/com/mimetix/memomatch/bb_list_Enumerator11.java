/*
 * Walks a block list, skipping nodes removed during the walk.
 */
package com.mimetix.memomatch;

class bb_list_Enumerator11 extends bb_list_BaseEnumerator<bb_block_Block> {
}
