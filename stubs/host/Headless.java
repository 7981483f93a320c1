package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the engine's desktop host: sets up the services, runs frames of 1/60 s paced to real time, feeds taps to the input stage and lists what is on screen.
public class Headless {
	public interface Listener {
		void create();

		void render();

		void resize(int width, int height);
	}

	public static final int WIDTH = 1280, HEIGHT = 720;
	private static Listener app;

	public static void start(Listener app) {
		Headless.app = app;
		r1.i_2.a = new r1.c_2();
		r1.i_2.b = new r1.Graphics();
		r1.i_2.c = new r1.Audio();
		r1.i_2.d = new r1.Input();
		r1.i_2.e = core.Gdx.files = new core.Files();
		app.create();
		app.resize(WIDTH, HEIGHT);
	}

	public static void waitSeconds(float s) {
		int frames = Math.round(s * 60);
		long begin = System.nanoTime();
		for (int n = 0; n < frames; n++) {
			long early = begin + n * 1_000_000_000L / 60 - System.nanoTime();
			if (early > 0) {
				try {
					Thread.sleep(early / 1_000_000, (int) (early % 1_000_000));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new IllegalStateException("interrupted", e);
				}
			}
			v2.z_2.update(1 / 60f);
			app.render();
		}
	}

	// Touch down on the listeners of the front-most actor under the point and of its ancestors, then touch up on those that took it.
	public static void tap(float x, float y) {
		r2.h_2 stage = r1.i_2.d.processor;
		// x and y are taken as stage coordinates, with no screen-to-stage conversion or y flip as
		// the engine's Stage does for touches.
		r2.b_2 target = stage == null ? null : stage.hit(x, y);
		if (target == null) {
			return;
		}
		r2.f_2 event = new r2.f_2();
		List<Object[]> taken = new ArrayList<>();
		for (r2.b_2 a = target; a != null; a = a.parent) {
			float[] p = toLocal(a, x, y);
			for (u2.c_2 l : new ArrayList<>(a.listeners)) {
				// Every listener up the chain is asked even after one takes the touch; the
				// engine's Stage also runs capture listeners first and stops once the event is
				// stopped.
				if (l.i(event, p[0], p[1], 0, 0)) {
					taken.add(new Object[] {l, p});
				}
			}
		}
		for (Object[] t : taken) {
			float[] p = (float[]) t[1];
			((u2.c_2) t[0]).k(event, p[0], p[1], 0, 0);
		}
	}

	static float[] toLocal(r2.b_2 a, float x, float y) {
		float[] p = a.parent == null ? new float[] {x, y} : toLocal(a.parent, x, y);
		return a.parentToLocal(p[0], p[1]);
	}

	public static float[] centre(r2.b_2 actor) {
		float px = actor.width / 2, py = actor.height / 2;
		for (r2.b_2 a = actor; a != null; a = a.parent) {
			px = a.x + a.originX + (px - a.originX) * a.scaleX;
			py = a.y + a.originY + (py - a.originY) * a.scaleY;
		}
		return new float[] {px, py};
	}

	// One line per visible image or text on screen, back to front: "image NAME CX,CY WxH" or "text "TEXT" CX,CY WxH".
	public static String look() {
		StringBuilder out = new StringBuilder();
		if (r1.i_2.d.processor != null) {
			look(r1.i_2.d.processor.root, out);
		}
		return out.toString();
	}

	private static void look(r2.b_2 actor, StringBuilder out) {
		if (!actor.visible) {
			return;
		}
		if (actor instanceof t2.d_2 image && image.getDrawable() instanceof u2.k_2 d) {
			line("image " + d.region.f().getName(), actor, out);
		} else if (actor instanceof t2.g_2 label) {
			line("text \"" + label.getText().replace("\n", "\\n") + "\"", actor, out);
		}
		if (actor instanceof r2.e_2 group) {
			for (r2.b_2 child : group.children) {
				look(child, out);
			}
		}
	}

	private static void line(String what, r2.b_2 actor, StringBuilder out) {
		float w = actor.width, h = actor.height;
		for (r2.b_2 a = actor; a != null; a = a.parent) {
			w *= Math.abs(a.scaleX);
			h *= Math.abs(a.scaleY);
		}
		float[] c = centre(actor);
		if (c[0] + w / 2 <= 0 || c[0] - w / 2 >= WIDTH || c[1] + h / 2 <= 0 || c[1] - h / 2 >= HEIGHT) {
			return;
		}
		out.append(what).append(' ').append(Math.round(c[0])).append(',').append(Math.round(c[1]))
				.append(' ').append(Math.round(w)).append('x').append(Math.round(h)).append('\n');
	}

	// Reads commands a line at a time: "tap X Y", "wait S", "look"; returns at the end of input.
	public static void run(Listener app, InputStream in) {
		start(app);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				String[] w = line.trim().split("\\s+");
				try {
					if (w[0].isEmpty()) {
						continue;
					} else if (w[0].equals("tap") && w.length == 3) {
						tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
					} else if (w[0].equals("wait") && w.length == 2) {
						waitSeconds(Float.parseFloat(w[1]));
					} else if (w[0].equals("look") && w.length == 1) {
						System.out.print(look());
					} else {
						System.out.println("unknown: " + line);
					}
				} catch (NumberFormatException e) {
					System.out.println("unknown: " + line);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
