/*
 * Plays through results in order on one running game. It covers a fast win with three stars that
 * unlocks the next level, Next Level, and a slow win on level 16 with one star and the rate popup.
 * Then come Next Level wrapping to level 1, and losses handled with Replay and Menu. It reuses
 * ScreensTest's helpers for seeing and tapping look lines and for clearing the board.
 */
package app;

import static app.ScreensTest.*;
import static org.junit.jupiter.api.Assertions.*;

import app.game.*;
import app.screen.LevelSelectScreen;
import app.ui.GameUtils;
import host.Headless;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ResultTest {

	static void playing(int level) {
		assertTrue(GameApp.running && LevelManager.currentLevel == level && sees("text \"Level " + level + "\""), Headless.look());
	}

	static int stars() {
		// Counts the big stars by splitting the look text on their image name.
		return Headless.look().split("image starBig").length - 1;
	}

	@Test
	@Order(1)
	void aFastWinShowsThreeStarsRecordsItAndUnlocksTheNextLevel() throws Exception {
		TestGame.start("tutorial", "false");
		sec(0.5f);
		Headless.tap(640, 280);
		sec(0.5f);
		TestGame.tap(LevelSelectScreen.instance.levelGrid.F0().get(0));
		GameUtils.timeScale = 3;
		win();
		String look = Headless.look();
		assertTrue(look.contains("image winEn"), look);
		assertEquals(3, stars(), look);
		assertEquals(1, GameUtils.getPrefInt("win1", 0));
		// Winning level 1 raises levelOpenCurrent to 2, which the picker's level 2 tile already
		// shows as unlocked.
		assertEquals(2, GameUtils.getPrefInt("levelOpenCurrent", 1));
		var tiles = LevelSelectScreen.instance.levelTiles;
		assertFalse(tiles.get(1).locked);
		// Level 1's tile shows the levelWon skin because refresh found a win count above 0.
		assertEquals("levelWon", ((u2.k_2) tiles.get(0).image.getDrawable()).region.f().getName());
	}

	@Test
	@Order(2)
	void nextLevelPlaysTheNextOne() {
		tap("text \"Next Level\"");
		playing(2);
	}

	@Test
	@Order(3)
	void aSlowWinAboveTheRateLevelShowsOneStarAndTheRatePopupUntilLaterIsTapped() {
		// As the last level; past three quarters of its 130 s.
		LevelManager.currentLevel = 16;
		GameUtils.timeScale = 60;
		// At 60 times speed, 1.7 s is about 102 game seconds, past three quarters of 130, which is
		// 97.5.
		sec(1.7f);
		GameUtils.timeScale = 3;
		win();
		assertEquals(1, stars());
		assertTrue(sees("text \"Later\"", "text \"5 Star\""), Headless.look());
		int mark = TestGame.output().length();
		tap("text \"Later\"");
		assertTrue(since(mark).contains("analytics: Rate_DeSau"), since(mark));
		// Tapping Later sets rate in memory and in the save, just as 5 Star does in ScreensTest,
		// so the popup does not stay.
		assertTrue(GameApp.rate && GameUtils.getPrefBool("rate", false) && !sees("text \"Later\""));
		assertEquals(1, GameUtils.getPrefInt("win16", 0));
	}

	@Test
	@Order(4)
	void nextLevelAfterTheLastPlaysLevelOne() {
		tap("text \"Next Level\"");
		playing(1);
	}

	@Test
	@Order(5)
	void aLossShowsTheLoseScreenRecordsItAndReplayAndMenuWork() {
		GameUtils.timeScale = 60;
		// 2.5 s at 60 times speed gives 150 game seconds, enough for the level's clock to run out.
		sec(2.5f);
		assertTrue(sees("image loseEn"), Headless.look());
		assertEquals(1, GameUtils.getPrefInt("lose1", 0));
		tap("text \"Replay\"");
		playing(1);
		sec(2.5f);
		// Replay restarts level 1, so a second timeout records a second loss, taking the count
		// from 1 to 2.
		assertEquals(2, GameUtils.getPrefInt("lose1", 0));
		tap("text \"Menu\"");
		sec(0.5f);
		assertTrue(sees("image logo", "text \"Play\""), Headless.look());
	}
}
