/*
 * Plays the first level through the headless host, in a fixed order where each test carries on
 * from the board the previous one left. The tests cover the start layout, the display switch,
 * manual shuffles, the automatic reshuffle, selecting and matching, and hints. Helpers read the
 * active tile list, check freeness with TileGrid, and compare the host's look text against tile
 * positions. Others mark the output log so that the sounds of one step can be checked on their
 * own.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.game.LevelManager;
import app.screen.GameScene;
import app.screen.LevelSelectScreen;
import app.ui.SwitchMode;
import board.TileGrid;
import host.Headless;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.*;
import pieces.Tile;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PlayTest {
	static GameScene g() { return GameScene.instance; }
	static List<Tile> tiles() { return LevelManager.activeTiles; }
	static boolean free(Tile t) { return TileGrid.instance.isFree(t.slot); }
	static List<Tile> hinted() { return tiles().stream().filter(t -> t.hinted).toList(); }
	static void idle(float s) { Headless.waitSeconds(s); }
	static int mark() { return TestGame.output().length(); }
	static String since(int m) { return TestGame.output().substring(m); }
	/**
	 * Counts matches of the regex p in s. The -1 limit keeps trailing empty strings, so a match at
	 * the very end still counts.
	 */
	static int count(String s, String p) { return s.split(p, -1).length - 1; }
	/**
	 * Formats an actor's centre as " x,y " rounded and padded with spaces, matching how look lines
	 * print a position, so a search hits that exact place.
	 */
	static String at(r2.b_2 a) { float[] c = Headless.centre(a); return " " + Math.round(c[0]) + "," + Math.round(c[1]) + " "; }

	static void level(int i) {
		// Taps Play on the menu at 640,280, waits for the picker, then taps the i-th tile on the
		// picker's current page.
		Headless.tap(640, 280);
		idle(0.5f);
		TestGame.tap((r2.b_2) LevelSelectScreen.instance.levelGrid.F0().get(i));
		idle(0.5f);
	}

	static void until(BooleanSupplier c) {
		// Polls up to 50 times, 0.1 s apart, which is about 5 s of waiting, then asserts the
		// condition once more so a timeout fails.
		for (int i = 0; i < 50 && !c.getAsBoolean(); i++) idle(0.1f);
		assertTrue(c.getAsBoolean());
	}

	static boolean pair(List<Tile> ts) {
		// True when two different free tiles share a type, which is the same test ScreensTest.win
		// uses to pick a pair.
		return ts.stream().anyMatch(a -> free(a) && ts.stream().anyMatch(b -> b != a && free(b) && b.slot.type == a.slot.type));
	}

	static List<Integer> types() { return tiles().stream().map(t -> t.slot.type).toList(); }

	static List<Integer> sorted() { return types().stream().sorted().toList(); }

	static void faces() {
		String look = Headless.look();
		for (Tile t : tiles()) assertTrue(look.contains("image face" + t.slot.type + at(t.face)), look);
	}

	/**
	 * Overwrites the types of the first tiles in list order, straight on their slots, so a test
	 * can force a layout; the faces update only on the next refresh.
	 */
	static void deal(int... types) {
		for (int i = 0; i < types.length; i++) tiles().get(i).slot.type = types[i];
	}

	@Test @Order(1) // 8 tiles in two rows, label, full bar, hint 3, shuffle 2
	void levelStarts() throws Exception {
		TestGame.start("tutorial", "false");
		level(0);
		Set<String> cells = new HashSet<>();
		for (Tile t : tiles()) cells.add(t.slot.column + "," + t.slot.row + "," + t.slot.layer);
		// Eight tiles in two rows, at columns 6 to 12 in steps of two and rows 2 and 6, all on
		// layer 0.
		assertEquals(Set.of("6,2,0", "8,2,0", "10,2,0", "12,2,0", "6,6,0", "8,6,0", "10,6,0", "12,6,0"), cells);
		faces();
		String look = Headless.look();
		assertTrue(look.contains("text \"Level 1\"") && look.contains("text \"3\"") && look.contains("text \"2\""), look);
		assertEquals("3", g().hintLabel.getText());
		assertEquals("2", g().shuffleLabel.getText());
		assertTrue(g().timeBar.I() >= 0.99f * g().timeBar.maxWidth);
	}

	@Test @Order(2) // switch flips mode, skin and the shade of blocked tiles
	void switchMode() {
		// Four of the eight are shaded in mode 0: the middle two of each row have side neighbours
		// at both columns two away.
		assertEquals(4, count(Headless.look(), "image tileShade"));
		for (int mode : new int[] {1, 0}) {
			Headless.tap(1140, 680);
			String look = Headless.look();
			assertEquals(mode, SwitchMode.instance.mode);
			// Mode 1 expects btSwitch1 and not btSwitch2, and mode 0 the reverse, since 2 - mode
			// and 1 + mode swap. The trailing space makes each name match whole.
			assertTrue(look.contains("image btSwitch" + (2 - mode) + " ") && !look.contains("image btSwitch" + (1 + mode) + " "), look);
			// 4 - 4 * mode gives four shades in mode 0 and none in mode 1.
			assertEquals(4 - 4 * mode, count(look, "image tileShade"));
		}
	}

	@Test @Order(3) // shuffle keeps the types, counts 2,1,0, then only clicks
	void shuffle() {
		List<Integer> before = sorted();
		// i runs 1, 0, -1: the label should read 1, then 0, then stay at 0. The third tap only
		// pops, without makenew, and leaves the type order exactly as it was.
		for (int i = 1; i >= -1; i--) {
			List<Integer> order = types();
			int m = mark();
			Headless.tap(255, 685);
			until(() -> pair(tiles()));
			idle(0.2f);
			assertEquals("" + Math.max(i, 0), g().shuffleLabel.getText());
			assertEquals(before, sorted());
			assertTrue(since(m).contains("sound: pop"));
			assertEquals(i >= 0, since(m).contains("sound: makenew"));
			if (i < 0) assertEquals(order, types());
			faces();
		}
	}

	@Test @Order(4) // no free pair: the board shuffles itself until one is
	void noFreePair() {
		// Deals the types so that, as the next assertion checks, no two free tiles share a type.
		deal(0, 0, 1, 1, 2, 2, 3, 3);
		assertFalse(pair(tiles()));
		int m = mark();
		LevelManager.instance.refreshTileStates();
		// Refreshing the tile states with no free pair is expected to reshuffle and play makenew.
		// The sorted check then shows the same types survived.
		until(() -> since(m).contains("sound: makenew"));
		assertTrue(pair(tiles()));
		assertEquals(List.of(0, 0, 1, 1, 2, 2, 3, 3), sorted());
		faces();
	}

	@Test @Order(5) // select, take over, blocked shake, match
	void selectAndMatch() {
		// Tiles 3 and 7 share type 1 and are matched below. Tile 1, with type 3, is tapped as a
		// blocked tile to get the shake.
		deal(0, 3, 3, 1, 0, 2, 2, 1);
		LevelManager.instance.refreshTileStates();
		assertEquals("2 Couple", g().coupleLabel.getText());
		Tile a = tiles().get(0), p = tiles().get(1), b = tiles().get(3), d = tiles().get(7);
		TestGame.tap(a);
		assertTrue(a.selected && Headless.look().contains("image tileSelected" + at(a)));
		TestGame.tap(b);
		assertTrue(b.selected && !a.selected);
		assertEquals(1, count(Headless.look(), "image tileSelected" + at(b)));
		int m = mark();
		TestGame.tap(p);
		idle(0.05f);
		// The shake leaves rotation off zero at 0.05 s and back at zero by 0.35 s.
		assertNotEquals(0, p.rotation);
		idle(0.3f);
		assertEquals(0, p.rotation);
		assertTrue(since(m).contains("sound: brickup") && p.active && !p.selected && tiles().contains(p) && b.selected);
		TestGame.tap(d);
		// A match clears active on both tiles at once and removes them from the list, 8 to 6.
		// Their face images need the 0.7 s wait below to go.
		assertTrue(since(m).contains("sound: destroy") && !b.active && !d.active);
		assertEquals(6, tiles().size());
		idle(0.7f);
		assertEquals("1 Couple", g().coupleLabel.getText());
		assertFalse(Headless.look().contains("image face1"));
	}

	@Test @Order(6) // hint marks a free pair, counts 3,2,1,0; blocked taps only click
	void hint() {
		// n is the count after each hint: 2, 1, 0. A second tap while a hint is showing only pops
		// and leaves the count alone.
		for (int n = 2; n >= 0; n--) {
			int m = mark();
			Headless.tap(170, 685);
			assertTrue(since(m).contains("sound: hint"));
			assertEquals("" + n, g().hintLabel.getText());
			List<Tile> h = hinted();
			assertTrue(h.size() == 2 && pair(h), h.toString());
			String look = Headless.look();
			assertTrue(look.contains("image tileHint" + at(h.get(0))) && look.contains("image tileHint" + at(h.get(1))), look);
			assertEquals(2, count(look, "image tileHint"));
			m = mark();
			Headless.tap(170, 685);
			assertTrue(since(m).contains("sound: pop") && !since(m).contains("sound: hint"));
			assertEquals("" + n, g().hintLabel.getText());
			TestGame.tap(h.get(0));
			TestGame.tap(h.get(1));
			assertFalse(h.get(0).active || h.get(1).active);
			// Waits out the 0.58 s match lock between rounds. The last round removes the final
			// pair, so a short wait is enough there.
			idle(n > 0 ? 0.7f : 0.1f);
		}
		int m = mark();
		Headless.tap(170, 685);
		assertTrue(since(m).contains("sound: pop") && !since(m).contains("sound: hint"));
		assertEquals("0", g().hintLabel.getText());
	}
}
