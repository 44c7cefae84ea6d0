package com.mimetix.memomatch;

/**
 * Box for a single string; the int and float constructors store the String.valueOf text of the
 * number.
 */
class bb_boxes_StringObject {
	String f_value = "";
	public bb_boxes_StringObject() {
	}
	
	public bb_boxes_StringObject g_new(int t_value) {
		f_value = String.valueOf(t_value);
		return this;
	}
	
	public bb_boxes_StringObject g_new2(float t_value) {
		// Uses Java float formatting, so 3.0f becomes "3.0", not "3".
		f_value = String.valueOf(t_value);
		return this;
	}
	
	public bb_boxes_StringObject g_new3(String t_value) {
		f_value = t_value;
		return this;
	}
	
	public bb_boxes_StringObject g_new4() {
		return this;
	}
	
	public String m_ToString() {
		return f_value;
	}
}
