/*
 * Caches assets by name in static maps. getRegion builds a texture region from images/<name>.png
 * on first use, and a sound is created from sounds/<name>.wav the first time it plays. Music is
 * created fresh on each playMusic call, and only one track is held at a time. The font fields are
 * filled by ResourceLoader.
 */
package gameGDX;

import java.util.HashMap;

/**
 * Loads each image, sound and music file once. The atlas stays null: images are separate files.
 */
public class GLoad {

	public static com.badlogic.gdx.graphics.g2d.f_2 atlas;
	public static com.badlogic.gdx.graphics.g2d.a_2 font, thaiFont, chineseFont;
	public static HashMap<String, a2.g_2> regions = new HashMap<>();
	public static HashMap<String, r1.Sound> sounds = new HashMap<>();
	public static r1.Music music;

	public static a2.g_2 getRegion(String name) {
		// Later requests for the same name return the cached region without touching the file
		// again.
		return regions.computeIfAbsent(name, n -> new a2.g_2(new z1.m_2(r1.i_2.e.b("images/" + n + ".png"))));
	}

	public static y1.a_2 getFile(String name) {
		return r1.i_2.e.b("particles/" + name + ".p");
	}

	public static void playSound(String name, float volume) {
		// computeIfAbsent makes repeated plays of one name reuse the same sound object.
		sounds.computeIfAbsent(name, n -> r1.i_2.c.newSound(r1.i_2.e.b("sounds/" + n + ".wav"))).play(volume);
	}

	/**
	 * One looping track at a time: the one playing stops first.
	 */
	public static void playMusic(String name, float volume) {
		stopMusic();
		// A new music object is built on every call; stopMusic has already stopped the previous
		// track and dropped it.
		music = r1.i_2.c.newMusic(r1.i_2.e.b("music/" + name + ".wav"));
		music.setLooping(true);
		music.setVolume(volume);
		music.play();
	}

	public static void stopSound() {
		for (r1.Sound sound : sounds.values()) {
			sound.stop();
		}
	}

	public static void stopMusic() {
		// With no track held this does nothing, which lets playMusic call it unconditionally.
		if (music != null) {
			music.stop();
			music = null;
		}
	}
}
