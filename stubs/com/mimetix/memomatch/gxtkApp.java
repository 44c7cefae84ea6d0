/*
 * Sets up the devices and runs the game's startup and OnCreate. Each tick then pairs one update
 * with one render, on a Swing timer in a window or per g_Step on a virtual clock in tests.
 */
package com.mimetix.memomatch;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for the engine's host: sets up the devices, creates the app and runs its update/render
// loop in an 800x480 Swing window (all game code on the event thread), or headless for tests.
class gxtkApp {
	static bb_app_App g_app;
	static gxtkInput g_input;
	static BufferedImage g_frame;
	static int g_updateRate;
	static boolean g_headless;
	static double g_clock;
	static long g_startNanos;
	static Timer g_timer;

	static int g_Millisecs() {
		return (int)(g_headless ? g_clock : (System.nanoTime() - g_startNanos) / 1000000);
	}

	static void g_SetUpdateRate(int hz) {
		g_updateRate = hz;
		if (g_timer != null) g_timer.setDelay(1000 / hz);
	}

	private static void g_Start(boolean headless) {
		g_headless = headless;
		g_clock = 0;
		g_startNanos = System.nanoTime();
		g_updateRate = 60;
		g_input = new gxtkInput();
		g_frame = new BufferedImage(bb_graphics.WIDTH, bb_graphics.HEIGHT, BufferedImage.TYPE_INT_ARGB);
		bb_graphics.g_SetFrame(g_frame);
		bb_audio.bb_audio_Reset();
		bb_input.bb_input_SetInputDevice(g_input);
		bb_.bbInit();
		bb_.bbMain();
		g_app.m_OnCreate();
	}

	private static void g_Tick() {
		g_input.m_BeginUpdate();
		g_app.m_OnUpdate();
		bb_graphics.g_BeginRender();
		g_app.m_OnRender();
	}

	/** Tests: start afresh without a window, on a virtual clock starting at 0. */
	static void g_StartHeadless() {
		g_Start(true);
	}

	/** Tests: advance the virtual clock by one update period, then one update and one render into g_frame. */
	static void g_Step() {
		g_clock += 1000.0 / g_updateRate;
		g_Tick();
	}

	static void g_AdvanceClock(int ms) {
		g_clock += ms;
	}

	/** Runs game code; a game error ends the program (an empty AppError is the normal quit). */
	private static void g_Run(Runnable r) {
		try {
			r.run();
		} catch (bb_std_lang.AppError e) {
			if ("".equals(e.getMessage())) System.exit(0);
			System.err.println(e.getMessage());
			System.exit(1);
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	private static int g_KeyCode(KeyEvent e) {
		return e.getKeyCode() == KeyEvent.VK_ENTER ? 13 : e.getKeyCode();
	}

	private static void g_OpenWindow() {
		g_Start(false);
		JPanel view = new JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				g.drawImage(g_frame, 0, 0, null);
			}
		};
		view.setPreferredSize(new Dimension(bb_graphics.WIDTH, bb_graphics.HEIGHT));
		view.setFocusable(true);
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mouseMoved(MouseEvent e) {
				g_input.m_MouseMove(e.getX(), e.getY());
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				mouseMoved(e);
			}

			@Override
			public void mousePressed(MouseEvent e) {
				mouseMoved(e);
				// Only the left button reaches the game, as key 1; the engine also reports the
				// right and middle buttons.
				if (e.getButton() == MouseEvent.BUTTON1) g_input.m_KeyEvent(1, true);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				mouseMoved(e);
				if (e.getButton() == MouseEvent.BUTTON1) g_input.m_KeyEvent(1, false);
			}
		};
		view.addMouseListener(mouse);
		view.addMouseMotionListener(mouse);
		view.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (g_KeyCode(e) < 256) g_input.m_KeyEvent(g_KeyCode(e), true);
			}

			@Override
			public void keyReleased(KeyEvent e) {
				if (g_KeyCode(e) < 256) g_input.m_KeyEvent(g_KeyCode(e), false);
			}

			@Override
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if (c != KeyEvent.CHAR_UNDEFINED) g_input.m_CharEvent(c == '\n' ? 13 : Character.toUpperCase(c));
			}
		});
		JFrame frame = new JFrame("Card matching");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.add(view);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		view.requestFocusInWindow();
		g_timer = new Timer(1000 / g_updateRate, e -> g_Run(() -> {
			g_Tick();
			view.repaint();
		}));
		g_timer.start();
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> g_Run(gxtkApp::g_OpenWindow));
	}
}
