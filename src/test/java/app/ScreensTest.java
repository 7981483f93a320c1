/*
 * Walks one running game through its screens in order: first start with the loading dots, language
 * cycling, the level picker, the sound and music switches, a win with the rate popup, pause, and
 * the picker's page-range rule. Helpers treat the host's look text as lines of a name followed by
 * coordinates. sees checks names, tap finds the first line that starts with a name and taps its
 * point, and win clears the board pair by pair.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.game.*;
import app.level.LevelTile;
import app.screen.LevelSelectScreen;
import app.ui.GameUtils;
import board.TileGrid;
import gameGDX.GLoad;
import host.Headless;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.regex.*;
import org.junit.jupiter.api.*;
import pieces.Tile;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ScreensTest {

	static void sec(float s) {
		Headless.waitSeconds(s);
	}

	static boolean sees(String... what) {
		String look = Headless.look();
		// Each name must be followed by a space, so "image btSound" does not match "image
		// btSoundOn".
		return Arrays.stream(what).allMatch(w -> look.contains(w + " "));
	}

	static void tap(String what) {
		for (String l : Headless.look().split("\n"))
			if (l.startsWith(what + " ")) {
				// The rest of the line splits on commas and spaces, so the first two parts are x
				// and y: for "text \"Play\" 640,280" they are 640 and 280.
				String[] p = l.substring(what.length() + 1).split("[, ]");
				Headless.tap(Float.parseFloat(p[0]), Float.parseFloat(p[1]));
				sec(0.1f);
				return;
			}
		// Reached only when no line starts with the name; the failure prints the whole look.
		fail(what + " not in\n" + Headless.look());
	}

	static String since(int mark) {
		return TestGame.output().substring(mark);
	}

	// Taps free equal pairs until the board is empty, then lets the result show.
	static void win() {
		// Caps the run at 300 passes, so a board with no tappable pair ends in the failed
		// assertion below instead of looping. The labeled break taps only one pair per pass,
		// because the tap changes the list being scanned.
		for (int n = 0; n < 300 && !LevelManager.activeTiles.isEmpty(); n++) {
			find: for (Tile a : LevelManager.activeTiles)
				for (Tile b : LevelManager.activeTiles)
					if (a != b && a.slot.type == b.slot.type && TileGrid.instance.isFree(a.slot) && TileGrid.instance.isFree(b.slot)) {
						TestGame.tap(a);
						TestGame.tap(b);
						break find;
					}
			sec(0.7f / GameUtils.timeScale);
		}
		assertTrue(LevelManager.activeTiles.isEmpty());
		sec(1.5f);
	}

	static String page() {
		var g = LevelSelectScreen.instance.levelGrid.F0();
		// Formats the current page as count:first-last, for example "8:9-16" for a full second
		// page.
		return g.o + ":" + ((LevelTile) g.get(0)).level + "-" + ((LevelTile) g.get(g.o - 1)).level;
	}

	@Test
	@Order(1)
	void firstStartShowsLoadingDotsThenTheMenuAndMusic() throws IOException {
		File dir = new File(System.getProperty("external.dir"));
		TestGame.delete(dir);
		dir.mkdirs();
		// Writes the preferences file before the start: a remote level link on loopback, tutorial
		// off, and twelve levels unlocked.
		Files.writeString(new File(dir, "save.prefs").toPath(), "linkRemoteLevels=http://127.0.0.1:9/x\ntutorial=false\nlevelOpenCurrent=12\n");
		// Sends standard output into TestGame.out, where the later checks read the sound, music
		// and analytics lines.
		System.setOut(new PrintStream(TestGame.out, true, "UTF-8"));
		Headless.start(new GameMain());
		Set<String> dots = new TreeSet<>();
		// Samples the look 24 times, 0.05 s apart, and collects the distinct "Loading..." texts.
		// More than one means the dots changed while loading.
		for (int i = 0; i < 24; i++, sec(0.05f)) {
			Matcher m = Pattern.compile("text \"(Loading\\.+)\"").matcher(Headless.look());
			if (m.find())
				dots.add(m.group(1));
		}
		assertTrue(dots.size() > 1, dots.toString());
		sec(1.5f);
		assertTrue(sees("image logo", "image t1", "image t2", "image button2 640,280", "text \"Play\" 640,280"), Headless.look());
		assertTrue(TestGame.output().contains("music: bgMusic"));
	}

	@Test
	@Order(2)
	void languageButtonCyclesLabelsFontsImagesAndIsSaved() {
		tap("image btEn");
		// The language cycles En, Vi, In, Th, Ru, Kz, Zh and back to En; the first tap lands on
		// Vietnamese, saved as lang 1.
		assertTrue(sees("text \"Chơi\"", "image btVi"), Headless.look());
		assertEquals(1, GameUtils.getPrefInt("lang", -1));
		tap("image btVi");
		tap("image btIn");
		t2.g_2 play = (t2.g_2) app.screen.MenuScreen.instance.playButton.F0().get(1);
		// After btVi and btIn are tapped the language is Thai, so the play label must use
		// thaiFont; the four taps after it bring back English and the default font.
		assertSame(GLoad.thaiFont, play.style.font);
		for (String l : new String[] {"Th", "Ru", "Kz", "Zh"})
			tap("image bt" + l);
		assertTrue(sees("text \"Play\"", "image btEn"), Headless.look());
		assertSame(GLoad.font, play.style.font);
	}

	@Test
	@Order(3)
	void pickerOpensOnTheLastUnlockedPagePagesByEightClosesAndStartsALevel() {
		Headless.tap(640, 280);
		sec(0.5f);
		// Twelve unlocked levels open the picker on its second page, levels 9 to 16, eight to a
		// page.
		assertEquals("8:9-16", page());
		for (var t : LevelSelectScreen.instance.levelGrid.F0())
			if (((LevelTile) t).level == 13)
				TestGame.tap(t);
		sec(0.5f);
		assertTrue(LevelSelectScreen.instance.visible && !GameApp.running);
		// The right arrow on the last page and the left arrow on the first both leave the page
		// unchanged.
		Headless.tap(1075, 360);
		assertEquals("8:9-16", page());
		Headless.tap(205, 360);
		assertEquals("8:1-8", page());
		Headless.tap(205, 360);
		assertEquals("8:1-8", page());
		tap("image btX");
		sec(1.5f);
		assertTrue(!LevelSelectScreen.instance.visible && sees("image logo", "text \"Play\""));
		Headless.tap(640, 280);
		sec(0.5f);
		Headless.tap(205, 360);
		// After paging back, index 6 is level 7.
		TestGame.tap(LevelSelectScreen.instance.levelGrid.F0().get(6));
		sec(0.5f);
		assertTrue(GameApp.running && LevelManager.currentLevel == 7 && sees("text \"Level 7\""), Headless.look());
	}

	@Test
	@Order(4)
	void soundAndMusicButtonsFlipSkinsAndSavedSwitches() {
		// Sound goes off first, so the music tap that follows plays no click. The saved flags read
		// true while a switch is off and false while it is on.
		tap("image btSoundOn");
		int mark = TestGame.output().length();
		tap("image btMusicOn");
		String out = since(mark);
		assertTrue(out.contains("music stop: bgMusic") && !out.contains("sound:"), out);
		assertTrue(sees("image btSoundOff", "image btMusicOff") && GameUtils.getPrefBool("sound", false) && GameUtils.getPrefBool("music", false));
		mark = TestGame.output().length();
		tap("image btMusicOff");
		// Music is switched on before sound, so neither tap clicks and bgMusic starts again.
		tap("image btSoundOff");
		out = since(mark);
		assertTrue(out.contains("music: bgMusic") && !out.contains("sound:"), out);
		assertTrue(sees("image btSoundOn", "image btMusicOn") && !GameUtils.getPrefBool("sound", true) && !GameUtils.getPrefBool("music", true));
	}

	@Test
	@Order(5)
	void aWinAboveTheRateLevelShowsTheRatePopupUntil5StarIsTapped() {
		// Level 7, started by the picker test, is above the rate level, so the win shows the rate
		// popup.
		GameUtils.timeScale = 4;
		win();
		GameUtils.timeScale = 1;
		assertTrue(sees("image winEn", "text \"Later\"", "text \"5 Star\""), Headless.look());
		int mark = TestGame.output().length();
		tap("text \"5 Star\"");
		assertTrue(since(mark).contains("analytics: Rate_5Sao\nanalytics: flush"), since(mark));
		assertTrue(GameApp.rate && GameUtils.getPrefBool("rate", false) && !sees("text \"5 Star\""));
		// Next Level leaves level 8 running for the pause test.
		tap("text \"Next Level\"");
	}

	@Test
	@Order(6)
	void pauseStopsTheClockAndContinueReplayAndMenuWork() {
		sec(1);
		tap("image btPause");
		sec(0.8f);
		float t = LevelManager.instance.currentTime;
		sec(0.5f);
		// After 0.8 s for the pause panel, the clock must be above 0.5 s and must not move during
		// another 0.5 s.
		assertTrue(t > 0.5f && t == LevelManager.instance.currentTime && !GameApp.running);
		tap("text \"Continue\"");
		sec(0.6f);
		assertTrue(GameApp.running && LevelManager.instance.currentTime > t);
		tap("image btPause");
		sec(0.8f);
		tap("text \"Replay\"");
		// Replay restarts level 8 with the clock back near zero.
		assertTrue(GameApp.running && LevelManager.currentLevel == 8 && LevelManager.instance.currentTime < 0.3f);
		sec(0.6f);
		tap("image btPause");
		sec(0.8f);
		tap("text \"Menu\"");
		sec(1.5f);
		assertTrue(sees("image logo", "text \"Play\""), Headless.look());
	}

	@Test
	@Order(7)
	void pageRangeIsTakenOnlyWhenItHoldsTheUnlockedCount() {
		LevelSelectScreen s = LevelSelectScreen.instance;
		// setVisibleRange keeps a range only when it contains unlockedCount. With 8, 9-16 is
		// refused and 1-8 is taken; with 9, only 9-16 contains it, so 1-8 and 17-24 are both
		// refused.
		s.unlockedCount = 8;
		s.setVisibleRange(9, 16);
		s.setVisibleRange(1, 8);
		assertEquals("1-8", s.firstLevel + "-" + s.lastLevel);
		s.unlockedCount = 9;
		s.setVisibleRange(1, 8);
		s.setVisibleRange(9, 16);
		s.setVisibleRange(17, 24);
		assertEquals("9-16", s.firstLevel + "-" + s.lastLevel);
	}
}
