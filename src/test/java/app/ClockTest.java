/*
 * Checks the level timer from end to end: with game time sped up 20 times, the bar narrows, the
 * stars hide one by one, and the level is lost exactly once, with that loss recorded in the save.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import app.screen.GameScene;
import app.ui.GameUtils;
import host.Headless;
import org.junit.jupiter.api.Test;

class ClockTest {
	static String stars() {
		String s = "";
		// Builds a string of 1s and 0s from each star's visibility, in the order of the stars
		// list.
		for (var star : GameScene.instance.stars) s += star.visible ? 1 : 0;
		return s;
	}

	@Test // the bar shrinks, stars drop past 1/2 and 3/4, time out loses once
	void clockRunsOut() throws Exception {
		TestGame.start("tutorial", "false");
		GameUtils.timeScale = 20;
		PlayTest.level(0);
		float w = GameScene.instance.timeBar.I();
		Headless.waitSeconds(1);
		assertTrue(GameScene.instance.timeBar.I() < w);
		assertEquals("111", stars());
		Headless.waitSeconds(2);
		assertEquals("110", stars());
		Headless.waitSeconds(1.5f);
		assertEquals("100", stars());
		// Over these waits the game time adds up to 6.5 s, which is 130 s at the 20 times speed.
		Headless.waitSeconds(2);
		assertTrue(Headless.look().contains("image loseEn"), Headless.look());
		assertEquals(1, PlayTest.count(TestGame.output(), "sound: lose\n"));
		assertEquals(1, GameUtils.getPrefInt("lose1", 0));
	}
}
