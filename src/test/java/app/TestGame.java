/*
 * Starts GameMain through host.Headless on an emptied external.dir with a seeded save.prefs, and
 * keeps all System.out text for tests to search.
 */
package app;

import app.game.GameMain;
import host.Headless;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Starts the game through the host on fresh files under external.dir and keeps what it prints.
 */
public class TestGame {

	/**
	 * The stream is never reset, so output() also holds what earlier starts in the same JVM
	 * printed.
	 */
	public static ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * settings are key, value pairs saved first; the level list points at a closed loopback port
	 * unless they give another. Returns once the menu is up.
	 */
	public static void start(String... settings) throws IOException {
		File dir = new File(System.getProperty("external.dir"));
		delete(dir);
		dir.mkdirs();
		Properties save = new Properties();
		save.setProperty("linkRemoteLevels", "http://127.0.0.1:9/level.xml");
		// Settings are key, value pairs; later pairs override the default link, and an odd count
		// throws on the last key.
		for (int i = 0; i < settings.length; i += 2) {
			save.setProperty(settings[i], settings[i + 1]);
		}
		// r1.p_2 loads NAME.prefs from this folder, so this file becomes the preferences named
		// save.
		try (OutputStream file = new FileOutputStream(new File(dir, "save.prefs"))) {
			save.store(file, null);
		}
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		Headless.start(new GameMain());
		Headless.waitSeconds(2);
	}

	public static void tap(r2.b_2 actor) {
		float[] centre = Headless.centre(actor);
		Headless.tap(centre[0], centre[1]);
	}

	public static String output() {
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Children are deleted first, since File.delete fails on a non-empty folder; a missing path
	 * just returns false.
	 */
	static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
