/*
 * Draws with Java2D into a frame image the host hands over. Each draw applies the shared matrix,
 * colour and alpha to that frame's device, and text is measured on a separate 1x1 image, so sizes
 * need no frame.
 */
package com.mimetix.memomatch;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

// Stand-in for the engine's graphics module: Java2D drawing into the host's 800x480 frame under a
// matrix stack, with the current colour and alpha. Needs no display.
class bb_graphics {
	static final int WIDTH = 800, HEIGHT = 480;
	static final Font g_textFont = new Font(Font.SANS_SERIF, Font.PLAIN, 14);
	static Graphics2D g_gc;
	static AffineTransform g_matrix = new AffineTransform();
	static final ArrayDeque<AffineTransform> g_stack = new ArrayDeque<>();
	static Color g_color = Color.WHITE;
	static float g_alpha = 1;
	static final Map<String, BufferedImage> g_cache = new HashMap<>();
	static final Graphics2D g_measure = g_Hints(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics());

	private static Graphics2D g_Hints(Graphics2D g) {
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		return g;
	}

	/** Host: draw into this frame from now on. */
	static void g_SetFrame(BufferedImage frame) {
		g_gc = g_Hints(frame.createGraphics());
		g_BeginRender();
	}

	/** Host: identity matrix, white, opaque at the start of each render. */
	static void g_BeginRender() {
		g_matrix = new AffineTransform();
		g_stack.clear();
		g_color = Color.WHITE;
		g_alpha = 1;
	}

	/**
	 * These are fixed at 800x480 here, unlike the engine, which reports the real device size.
	 */
	static int bb_graphics_DeviceWidth() {
		return WIDTH;
	}

	static int bb_graphics_DeviceHeight() {
		return HEIGHT;
	}

	private static BufferedImage g_Read(String path) {
		return g_cache.computeIfAbsent(path, p -> {
			try {
				URL u = bb_graphics.class.getClassLoader().getResource(p);
				return u == null ? null : ImageIO.read(u);
			} catch (Exception e) {
				return null;
			}
		});
	}

	/** Cuts count frames of fw x fh, row by row; null when the file is missing. */
	private static bb_graphics_Image g_Cut(BufferedImage b, int fw, int fh, int count, int flags) {
		if (b == null) return null;
		int cols = b.getWidth() / fw;
		BufferedImage[] frames = new BufferedImage[count];
		for (int i = 0; i < count; i++) frames[i] = b.getSubimage(i % cols * fw, i / cols * fh, fw, fh);
		// Only flag 1 (mid handle) has an effect in this stub; the engine's padding flags are
		// ignored, and no border pixels are skipped when frames are cut.
		return new bb_graphics_Image(frames, flags);
	}

	/** A classpath image; with frames > 1 a horizontal strip of equal frames. */
	static bb_graphics_Image bb_graphics_LoadImage(String path, int frames, int flags) {
		BufferedImage b = g_Read(path);
		return b == null ? null : g_Cut(b, b.getWidth() / frames, b.getHeight(), frames, flags);
	}

	static bb_graphics_Image bb_graphics_LoadImage2(String path, int frameWidth, int frameHeight, int frameCount, int flags) {
		return g_Cut(g_Read(path), frameWidth, frameHeight, frameCount, flags);
	}

	private static int g_Byte(float v) {
		return Math.max(0, Math.min(255, (int)v));
	}

	/** The device set up for a draw at x,y under the current matrix, colour and alpha. */
	private static Graphics2D g_Ctx(float x, float y) {
		g_gc.setTransform(g_matrix);
		g_gc.translate(x, y);
		g_gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0f, Math.min(1f, g_alpha))));
		g_gc.setColor(g_color);
		return g_gc;
	}

	static int bb_graphics_Cls(float r, float g, float b) {
		g_gc.setTransform(new AffineTransform());
		g_gc.setComposite(AlphaComposite.Src);
		g_gc.setColor(new Color(g_Byte(r), g_Byte(g), g_Byte(b)));
		g_gc.fillRect(0, 0, WIDTH, HEIGHT);
		return 0;
	}

	static int bb_graphics_SetColor(float r, float g, float b) {
		g_color = new Color(g_Byte(r), g_Byte(g), g_Byte(b));
		return 0;
	}

	static int bb_graphics_SetAlpha(float a) {
		g_alpha = a;
		return 0;
	}

	static float bb_graphics_GetAlpha() {
		return g_alpha;
	}

	static int bb_graphics_DrawImage(bb_graphics_Image img, float x, float y, int frame) {
		return bb_graphics_DrawImage2(img, x, y, 0, 1, 1, frame);
	}

	static int bb_graphics_DrawImage2(bb_graphics_Image img, float x, float y, float rotation, float scaleX, float scaleY, int frame) {
		Graphics2D g = g_Ctx(x, y);
		g.rotate(-Math.toRadians(rotation));
		g.scale(scaleX, scaleY);
		g.translate(-img.f_handleX, -img.f_handleY);
		g.drawImage(img.f_frames[frame], 0, 0, null);
		return 0;
	}

	static int bb_graphics_DrawRect(float x, float y, float w, float h) {
		g_Ctx(0, 0).fill(new Rectangle2D.Float(x, y, w, h));
		return 0;
	}

	static int bb_graphics_DrawLine(float x1, float y1, float x2, float y2) {
		g_Ctx(0, 0).draw(new Line2D.Float(x1, y1, x2, y2));
		return 0;
	}

	static int bb_graphics_DrawCircle(float x, float y, float r) {
		g_Ctx(0, 0).fill(new Ellipse2D.Float(x - r, y - r, 2 * r, 2 * r));
		return 0;
	}

	/** alignX/alignY are fractions of the text's width/height: 0 left/top, 0.5 centre, 1 right/bottom. */
	static int bb_graphics_DrawText(String text, float x, float y, float alignX, float alignY) {
		return bb_graphics_DrawFontText(g_textFont, g_color, text, x, y, alignX, alignY);
	}

	/** Text in a given font and colour (the fonts' drawing), under the matrix and alpha. */
	static int bb_graphics_DrawFontText(Font font, Color color, String text, float x, float y, float alignX, float alignY) {
		Graphics2D g = g_Ctx(x, y);
		FontMetrics m = g_measure.getFontMetrics(font);
		g.setFont(font);
		g.setColor(color);
		g.drawString(text, -alignX * m.stringWidth(text), m.getAscent() - alignY * bb_graphics_TextHeight(font));
		return 0;
	}

	static int bb_graphics_TextWidth(Font font, String text) {
		return g_measure.getFontMetrics(font).stringWidth(text);
	}

	static int bb_graphics_TextHeight(Font font) {
		FontMetrics m = g_measure.getFontMetrics(font);
		return m.getAscent() + m.getDescent();
	}

	static int bb_graphics_PushMatrix() {
		g_stack.push(new AffineTransform(g_matrix));
		return 0;
	}

	static int bb_graphics_PopMatrix() {
		g_matrix = g_stack.pop();
		return 0;
	}

	static int bb_graphics_Translate(float x, float y) {
		g_matrix.translate(x, y);
		return 0;
	}

	static int bb_graphics_Scale(float sx, float sy) {
		g_matrix.scale(sx, sy);
		return 0;
	}

	/** Positive degrees turn counter-clockwise on screen. */
	static int bb_graphics_Rotate(float degrees) {
		g_matrix.rotate(-Math.toRadians(degrees));
		return 0;
	}

	static int bb_graphics_Transform(float ix, float iy, float jx, float jy, float tx, float ty) {
		g_matrix.concatenate(new AffineTransform(ix, iy, jx, jy, tx, ty));
		return 0;
	}
}
