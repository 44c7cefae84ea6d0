/*
 * Block list offering only an enumerator beyond the base operations.
 */
package com.mimetix.memomatch;

class bb_list_List11 extends bb_list_BaseList<bb_block_Block> {
	public bb_list_List11 g_new() {
		return this;
	}

	public bb_list_Enumerator11 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator11());
	}
}
