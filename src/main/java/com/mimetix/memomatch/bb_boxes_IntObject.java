package com.mimetix.memomatch;

/**
 * Box for a single int value, filled by one of its g_new variants.
 */
class bb_boxes_IntObject {
	int f_value = 0;
	public bb_boxes_IntObject() {
	}
	
	public bb_boxes_IntObject g_new(int t_value) {
		f_value = t_value;
		return this;
	}
	
	/**
	 * The cast truncates toward zero: 2.9 stores 2 and -2.9 stores -2.
	 */
	public bb_boxes_IntObject g_new2(float t_value) {
		f_value = (int)t_value;
		return this;
	}
	
	public bb_boxes_IntObject g_new3() {
		return this;
	}
}
