/*
 * Checks UI helpers without starting the game: @BeforeAll fills the static r1.i_2 slots, then each
 * test compares what UiFactory, ScreenLayout or LanguageManager produce with fixed numbers.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.ui.*;
import java.util.Locale;
import org.junit.jupiter.api.*;

class ScreensUnitTest {

	@BeforeAll
	static void files() {
		// These are the slots Headless.start sets, minus audio (c) and core.Gdx.files.
		r1.i_2.a = new r1.c_2();
		r1.i_2.e = new core.Files();
		r1.i_2.b = new r1.Graphics();
		r1.i_2.d = new r1.Input();
	}

	static t2.g_2 label(float w, float h) {
		t2.g_2 l = new t2.g_2("", new t2.g_2.a_2(GameUtils.newBitmapFont("font"), null));
		l.i0(w, h);
		return l;
	}

	@Test
	void labelFittingShrinksTextToTheLabel() {
		String text = "a text much wider than the label that holds it";
		t2.g_2 l = label(200, 60);
		UiFactory.setLabelTextFit(l, text, true);
		// With true, the long text must push y0() below 1, keeping d() within the 60 given but
		// above the font's line height times y0().
		assertTrue(l.y0() < 1 && l.d() <= 60 && l.d() > l.style.font.lineHeight() * l.y0());
		l = label(200, 60);
		UiFactory.setLabelTextFit(l, "fits", false);
		assertEquals(1, l.y0());
		UiFactory.setLabelTextFit(l, text, false);
		assertEquals(200, l.c(), 0.5f);
		l = label(100, 200);
		UiFactory.setLabelTextScaled(l, "Level 16 of them", 2, false);
		assertTrue(l.y0() < 2);
		assertEquals(100, l.c(), 0.5f);
	}

	@Test
	void viewportFitsTheHeightOfWideScreensAndTheWidthOfNarrowOnes() {
		// Each row is screen width, screen height, then expected virtual width and height.
		// 2400x1080 is wider than 16:9, so height 720 stays and width is 720*2400/1080 = 1600.
		// 1024x768 is narrower, so width 1280 stays and height is 1280*768/1024 = 960.
		int[][] screens = {{2400, 1080, 1600, 720}, {1024, 768, 1280, 960}};
		for (int[] s : screens) {
			ScreenLayout.screenWidth = s[0];
			ScreenLayout.screenHeight = s[1];
			new ScreenLayout();
			assertEquals(s[2] + "x" + s[3], ScreenLayout.virtualWidth + "x" + ScreenLayout.virtualHeight);
		}
	}

	@Test
	void translationsHaveAKeyAndSevenLanguagesALine() {
		var map = LanguageManager.loadTranslations();
		assertEquals(8, map.size());
		map.values().forEach(v -> assertEquals(7, v.length));
		assertEquals("Màn tiếp", map.get("NEXT LEVEL")[1]);
	}

	@Test
	void languageIsDetectedFromTheSystemLocale() {
		// Index i in codes must come back both as the return value and in languageIndex; the old
		// default is put back after the loop.
		Locale was = Locale.getDefault();
		String[] codes = {"fr", "vi", "id", "th", "ru", "kk", "zh"};
		for (int i = 0; i < 7; i++) {
			Locale.setDefault(new Locale(codes[i]));
			assertEquals(i, LanguageManager.detectLanguageIndex(), codes[i]);
			assertEquals(i, LanguageManager.languageIndex);
		}
		Locale.setDefault(was);
	}
}
