package com.mimetix.memomatch;

class bb_constants_Constants {
	static bb_material_Material g_DEFAULT_MATERIAL = new bb_material_Material().g_new(.0f, 0.8f, 1.0f);
	static bb_properties_Properties g_DEFAULT_PROPERTIES = new bb_properties_Properties().g_new(1.0f, 0.98f, 0.01f, 0.1f);
	/** Share of the overlap pushed out per update, and the overlap left alone (pixels). */
	static float g_BIAS = 0.2f;
	static float g_SLOP = 0.1f;
	/** Shapes this close (pixels) already have contacts, so stacks do not lose them. */
	static float g_MARGIN = 1.0f;
	/** Slower approaches than this (pixels per update) do not bounce. */
	static float g_BOUNCE_MIN = 1.0f;

	/**
	 * x part of v rotated by the body's angle; 0 for a null v.
	 */
	static float g_XROT(bb_vector_Vector t_v, bb_body_Body t_b) {
		return t_v == null ? .0f : t_v.f_x * t_b.f_rcos - t_v.f_y * t_b.f_rsin;
	}

	static float g_YROT(bb_vector_Vector t_v, bb_body_Body t_b) {
		return t_v == null ? .0f : t_v.f_x * t_b.f_rsin + t_v.f_y * t_b.f_rcos;
	}
}
