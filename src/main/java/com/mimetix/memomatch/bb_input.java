/*
 * Static wrappers that route every input query to one shared gxtkInput device. They map mouse,
 * touch and joystick inputs into that device's single key-code space. bb_input_SetInputDevice must
 * run before any query, since every wrapper dereferences the device.
 */
package com.mimetix.memomatch;

class bb_input {
	static gxtkInput bb_input_device;
	
	public static int bb_input_SetInputDevice(gxtkInput t_dev) {
		bb_input_device = t_dev;
		return 0;
	}

	public static float bb_input_MouseX() {
		return bb_input_device.MouseX();
	}

	public static float bb_input_MouseY() {
		return bb_input_device.MouseY();
	}

	public static int bb_input_MouseHit(int t_button) {
		// Mouse button n is read as key code 1+n, e.g. button 0 is code 1.
		return bb_input_device.KeyHit(1 + t_button);
	}

	public static int bb_input_TouchHit(int t_index) {
		// Touch index n maps to code 384+n for both hit and down checks.
		return bb_input_device.KeyHit(384 + t_index);
	}

	public static int bb_input_TouchDown(int t_index) {
		return bb_input_device.KeyDown(384 + t_index);
	}

	public static float bb_input_TouchX(int t_index) {
		return bb_input_device.TouchX(t_index);
	}

	public static float bb_input_TouchY(int t_index) {
		return bb_input_device.TouchY(t_index);
	}

	public static int bb_input_MouseDown(int t_button) {
		return bb_input_device.KeyDown(1 + t_button);
	}

	public static int bb_input_KeyHit(int t_key) {
		return bb_input_device.KeyHit(t_key);
	}

	public static int bb_input_KeyDown(int t_key) {
		return bb_input_device.KeyDown(t_key);
	}

	public static int bb_input_GetChar() {
		return bb_input_device.GetChar();
	}

	public static int bb_input_JoyHit(int t_button, int t_unit) {
		// Packs the unit into bits 4 and up and the button into the low four bits above 256. For
		// example, unit 0 button 6 gives 262 and unit 1 button 2 gives 274. Buttons above 15 would
		// overlap the unit bits.
		return bb_input_device.KeyHit(256 | (t_unit << 4) | t_button);
	}

}
