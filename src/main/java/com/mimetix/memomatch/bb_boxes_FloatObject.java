/*
 * Box for a single float value, filled by one of its g_new variants.
 */
package com.mimetix.memomatch;

class bb_boxes_FloatObject {
	float f_value = .0f;
	public bb_boxes_FloatObject() {
	}
	
	/**
	 * The int argument is widened to float, so 3 is stored as 3.0.
	 */
	public bb_boxes_FloatObject g_new(int t_value) {
		f_value = t_value;
		return this;
	}
	
	public bb_boxes_FloatObject g_new2(float t_value) {
		f_value = t_value;
		return this;
	}
	
	public bb_boxes_FloatObject g_new3() {
		return this;
	}
	
	public float m_ToFloat() {
		return f_value;
	}
}
