/*
 * Named wrapper around a loaded image; m_Draw hands position, rotation, scale and frame straight
 * to graphics.
 */
package com.mimetix.memomatch;

class bb_framework_GameImage {
	bb_graphics_Image f_image = null;
	String f_name = "";

	public void m_Draw(float t_x, float t_y, float t_rotation, float t_scaleX, float t_scaleY, int t_frame) {
		bb_graphics.bb_graphics_DrawImage2(f_image, t_x, t_y, t_rotation, t_scaleX, t_scaleY, t_frame);
	}
}
