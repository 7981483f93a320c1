/*
 * Plays the tutorial of level 1 through the headless game with the static helpers of PlayTest,
 * tapping each hinted pair in turn.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;
import static app.PlayTest.*;

import app.game.GameApp;
import app.ui.GameUtils;
import java.util.List;
import org.junit.jupiter.api.Test;
import pieces.Tile;

class TutorialTest {
	@Test // level 1 hints a free pair after the start and each match, three times, then saves it off
	void tutorialHintsThreePairs() throws Exception {
		TestGame.start();
		level(0);
		for (int i = 0; i < 3; i++) {
			until(() -> hinted().size() == 2);
			List<Tile> h = hinted();
			assertTrue(pair(h) && GameApp.tutorial);
			TestGame.tap(h.get(0));
			TestGame.tap(h.get(1));
			assertTrue(!h.get(0).active && hinted().isEmpty());
			idle(0.7f);
		}
		until(() -> !GameApp.tutorial);
		// An absent key gives the default true, so false shows that the tutorial's off state was
		// saved.
		assertFalse(GameUtils.getPrefBool("tutorial", true));
		assertTrue(hinted().isEmpty());
		assertEquals(2, tiles().size());
	}
}
