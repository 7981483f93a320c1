/*
 * Checks board rules straight on LevelManager and TileGrid after starting level 5. It covers
 * builder positions against getTilePosition, the win and lose conditions, and the free rule on a
 * grid built by hand. end runs checkEndConditions and clears both pending flags, so each call
 * reports only its own outcome.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.game.LevelManager;
import app.screen.ResultScene;
import board.Slot;
import board.TileGrid;
import geom.Position;
import java.util.*;
import org.junit.jupiter.api.*;
import pieces.Tile;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RulesTest {
	@Test @Order(1) // TileBuilder places every tile of a 3-layer level where getTilePosition reads its slot
	void builderPositions() throws Exception {
		TestGame.start("tutorial", "false", "levelOpenCurrent", "5");
		// Index 4 on the first page is level 5, unlocked by levelOpenCurrent 5.
		PlayTest.level(4);
		Set<Integer> layers = new HashSet<>();
		for (Tile t : LevelManager.activeTiles) {
			layers.add(t.slot.layer);
			assertEquals(new Position(t.slot.column, t.slot.row, t.slot.layer), LevelManager.instance.getTilePosition(t));
		}
		assertEquals(Set.of(0, 1, 2), layers);
		assertEquals(24, LevelManager.activeTiles.size());
	}

	static String end() {
		LevelManager.instance.checkEndConditions();
		String r = (ResultScene.winPending ? "win" : "") + (ResultScene.losePending ? "lose" : "");
		ResultScene.winPending = ResultScene.losePending = false;
		return r;
	}

	@Test @Order(2) // empty board wins, tiles in one cell lose, tiles in two cells go on
	void endConditions() {
		List<Tile> ts = LevelManager.activeTiles;
		ts.clear();
		assertEquals("win", end());
		// These tiles wrap new Slots that are never added to TileGrid, so only activeTiles sees
		// them. Two tiles of one type stacked in cell 3,3 are expected to lose; a third tile in
		// another cell leaves no outcome.
		ts.add(new Tile(new Slot(3, 3, 0, 1)));
		ts.add(new Tile(new Slot(3, 3, 1, 1)));
		assertEquals("lose", end());
		ts.add(new Tile(new Slot(5, 3, 0, 2)));
		assertEquals("", end());
	}

	@Test @Order(3) // covered, both sides closed, one side open
	void freeRule() {
		// Ten tiles deal five pairs, enough types for the seven addSlot calls, on a grid of 21
		// columns, 11 rows and 2 layers.
		TileGrid g = new TileGrid(10, 21, 11, 2);
		Slot low = g.addSlot(new Position(2, 2, 0)), top = g.addSlot(new Position(3, 3, 1));
		Slot side = g.addSlot(new Position(16, 2, 0)), above = g.addSlot(new Position(18, 3, 1));
		Slot left = g.addSlot(new Position(8, 6, 0)), mid = g.addSlot(new Position(10, 6, 0)), right = g.addSlot(new Position(12, 7, 0));
		// low at 2,2,0 is covered by top at 3,3,1, which is one column and one row off on a higher
		// layer.
		assertFalse(g.isFree(low));
		// side at 16,2,0 and above at 18,3,1 are two columns apart, too far to cover, and they sit
		// on different layers, so neither is a side neighbour of the other.
		assertTrue(g.isFree(top) && g.isFree(side) && g.isFree(above));
		// mid at column 10 has left at 8 and right at 12 (one row off) on its layer, which closes
		// both of its sides.
		assertFalse(g.isFree(mid));
		assertTrue(g.isFree(left) && g.isFree(right));
		g.removeSlot(left);
		// Removing left opens mid's left side.
		assertTrue(g.isFree(mid));
	}
}
