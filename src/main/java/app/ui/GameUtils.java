/*
 * Gathers static helpers used across the ui classes: reading and writing the "save" preferences,
 * scaled frame time, resource sizes, random ints, platform checks, and building regions, drawables
 * and fonts from names or files. Each save method writes one value and flushes at once. timeScale
 * is shared state: getDeltaTime multiplies by it, and UiFactory reads it to shorten press
 * animations.
 */
package app.ui;

import gameGDX.GLoad;

import java.util.Locale;
import java.util.Random;

import r1.p_2;

import z1.m_2;

public class GameUtils {

	public static p_2 prefs = r1.i_2.a.g("save");

	public static float timeScale = 1.0F;

	public static Random random = new Random();

	public static float getDeltaTime() {
		return r1.i_2.b.a() * timeScale;
	}

	/**
	 * Takes b() of the region when GLoad.atlas is set, and otherwise reads b0() from the region's
	 * f(); getResourceWidth mirrors this with c() and e0().
	 */
	public static int getResourceHeight(String s) {
		if (GLoad.atlas != null) {
			return GLoad.getRegion(s).b();
		} else {
			return GLoad.getRegion(s).f().b0();
		}
	}

	public static String getLanguageCode() {
		return Locale.getDefault().getLanguage();
	}

	public static boolean getPrefBool(String key, boolean def) {
		return prefs.b(key, def);
	}

	public static int getPrefInt(String key, int def) {
		return prefs.d(key, def);
	}

	public static String getPrefString(String key, String def) {
		return prefs.e(key, def);
	}

	public static int getResourceWidth(String s) {
		if (GLoad.atlas != null) {
			return GLoad.getRegion(s).c();
		} else {
			return GLoad.getRegion(s).f().e0();
		}
	}

	public static y1.a_2 getFileHandle(String path) {
		return r1.i_2.e.b(path);
	}

	public static boolean isDesktop() {
		return (r1.i_2.a.getType() == r1.c_2.a_2.Desktop);
	}

	public static boolean isWebGL() {
		return (r1.i_2.a.getType() == r1.c_2.a_2.WebGL);
	}

	public static y1.a_2 getExternalHandle(String path) {
		return r1.i_2.e.c(path);
	}

	/**
	 * A null message is dropped without logging anything.
	 */
	public static void logMessage(Object s) {
		if (s != null) {
			r1.i_2.a.b("log", s.toString());
		}
	}

	public static com.badlogic.gdx.graphics.g2d.f_2 newTextureAtlas(String name) {
		return new com.badlogic.gdx.graphics.g2d.f_2(getFileHandle("atlas/" + name + ".atlas"));
	}

	public static u2.e_2 newRegionDrawable(String name) {
		return new u2.k_2(GLoad.getRegion(name));
	}

	public static com.badlogic.gdx.graphics.g2d.a_2 newBitmapFont(String name) {
		// The .fnt and .png share the base name under fonts/, and linear filtering is set on the
		// font's x() region before it is returned.
		com.badlogic.gdx.graphics.g2d.a_2 font = new com.badlogic.gdx.graphics.g2d.a_2(getFileHandle("fonts/" + name + ".fnt"),
				newRegionFromFile(getFileHandle("fonts/" + name + ".png")), false);
		setLinearFilter(font.x());
		return font;
	}

	public static a2.g_2 newTextureRegion(String name) {
		return new a2.g_2(GLoad.getRegion(name));
	}

	public static a2.g_2 newRegionFromFile(y1.a_2 file) {
		return new a2.g_2(new m_2(file));
	}

	/**
	 * Both ends are inclusive: randomInt(1, 2) is 1 plus nextInt(2), so 1 or 2. A max below min
	 * makes the bound zero or negative, which Random.nextInt rejects with an exception.
	 */
	public static int randomInt(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	public static void setButtonSkin(t2.d_2 button, String imageName) {
		setDrawable(button, newRegionDrawable(imageName));
	}

	public static void setDrawable(t2.d_2 button, u2.e_2 drawable) {
		button.x0(drawable);
	}

	public static void setLinearFilter(a2.g_2 region) {
		region.f().N(m_2.b_2.Linear, m_2.b_2.Linear);
	}

	public static void saveBool(String key, boolean value) {
		prefs.f(key, value).flush();
	}

	public static void saveInt(String key, int value) {
		prefs.c(key, value).flush();
	}

	public static void saveString(String key, String value) {
		prefs.a(key, value).flush();
	}

	public static void setCenteredScale(r2.b_2 actor, float scale) {
		actor.a0(1);
		actor.f0(scale);
	}

	public static void setCenteredScaleX(r2.b_2 actor, float scaleX) {
		actor.a0(1);
		actor.h0(scaleX);
	}
}
