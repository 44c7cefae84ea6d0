/*
 * SimpleInput list adding nothing beyond the base operations except its enumerator.
 */
package com.mimetix.memomatch;

class bb_list_List7 extends bb_list_BaseList<bb_vsgui_SimpleInput> {
	public bb_list_List7 g_new() {
		return this;
	}

	public bb_list_Enumerator4 m_ObjectEnumerator() {
		return m_Enum(new bb_list_Enumerator4());
	}
}
