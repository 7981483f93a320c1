/*
 * Starts the full game through the headless host and checks three things: the menu, the level
 * picker that a tap opens, and that a remote link already checked is logged as old.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.game.GameApp;
import app.game.LevelManager;
import host.Headless;
import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void firstStartReachesTheMenuAndPlayOpensThePickerAndTheSameLinkIsNotFetchedAgain() throws Exception {
		TestGame.start();
		Headless.waitSeconds(0.5f);
		String look = Headless.look();
		assertTrue(look.contains("text \"Play\"") && look.contains("image logo"), look);
		assertTrue(TestGame.output().contains("log: New:  http://127.0.0.1:9/level.xml"), TestGame.output());
		// The unreachable link leaves the shipped levels.
		assertEquals(16, LevelManager.levels.o);

		Headless.tap(640, 280);
		Headless.waitSeconds(0.5f);
		look = Headless.look();
		assertTrue(look.contains("image levelOpen") && look.contains("text \"Level\""), look);

		// The same link a second time must log Old rather than New.
		GameApp.instance.checkRemoteLevels("http://127.0.0.1:9/level.xml");
		assertTrue(TestGame.output().contains("log: Old: http://127.0.0.1:9/level.xml"), TestGame.output());
	}
}
