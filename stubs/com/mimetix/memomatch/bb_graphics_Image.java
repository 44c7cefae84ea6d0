package com.mimetix.memomatch;

import java.awt.image.BufferedImage;

// Stand-in for the engine's image: the frames of a loaded picture and its drawing handle.
class bb_graphics_Image {
	static int g_DefaultFlags = 0;

	final BufferedImage[] f_frames;
	/** Offset drawn at x,y: the frame centre for flag 1 (mid handle), else the top-left. */
	final float f_handleX, f_handleY;

	bb_graphics_Image(BufferedImage[] frames, int flags) {
		f_frames = frames;
		f_handleX = (flags & 1) != 0 ? m_Width() / 2f : 0;
		f_handleY = (flags & 1) != 0 ? m_Height() / 2f : 0;
	}

	public int m_Width() {
		return f_frames[0].getWidth();
	}

	public int m_Height() {
		return f_frames[0].getHeight();
	}

	public int m_Frames() {
		return f_frames.length;
	}
}
