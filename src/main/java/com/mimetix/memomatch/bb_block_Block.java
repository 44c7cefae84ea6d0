package com.mimetix.memomatch;

/**
 * Blocks are drawn with the cards; no block is ever created, so g_list stays empty.
 */
class bb_block_Block{
	static bb_list_List11 g_list;

	public void m_Draw3(){
	}
}
