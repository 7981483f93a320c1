/*
 * A level button in the picker that shows the level number over an image skinned as locked, won or
 * open. Every tap plays a pop; an unlocked tile then hides the picker and asks LevelManager to
 * start its level. refresh rebuilds the lock and the skin from the saved unlock count and win
 * count.
 */
package app.level;

import app.game.LevelManager;
import app.screen.LevelSelectScreen;
import app.ui.AudioManager;
import app.ui.GameUtils;
import app.ui.PrimaryButtonListener;
import app.ui.UiFactory;
import save.SaveData;

/**
 * A level in the picker: its image and number. Levels past the saved "levelOpenCurrent" are locked.
 */
public class LevelTile extends r2.e_2 {

	public int level;
	public boolean locked;
	public t2.d_2 image;

	public LevelTile(int level) {
		this.level = level;
		i0(180, 230);
		image = UiFactory.createAutoImage("levelOpen", 90, 115, 1, this);
		UiFactory.createSimpleLabel("" + level, z1.b_2.e, 1, 90, 125, 1, this);
		refresh(level);
		m(new PrimaryButtonListener() {
			@Override
			public void l(r2.f_2 event, float x, float y) {
				// A locked level only clicks.
				AudioManager.playPopSound();
				if (locked) {
					return;
				}
				LevelSelectScreen.instance.hide();
				LevelManager.instance.startLevel(LevelTile.this.level);
			}
		});
	}

	/**
	 * Re-reads the saved state, so a won level shows as won.
	 */
	public void refresh(int level) {
		// Example: with levelOpenCurrent at 3, level 3 is open and level 4 is locked; with nothing
		// saved, the default of 1 leaves only level 1 open.
		locked = level > GameUtils.getPrefInt("levelOpenCurrent", 1);
		GameUtils.setButtonSkin(image, locked ? "levelLocked" : SaveData.instance.getWinCount(level) > 0 ? "levelWon" : "levelOpen");
	}

	/**
	 * Changes only the in-memory state and always shows the open skin, even for a won level; a
	 * later refresh rebuilds both from the save.
	 */
	public void unlock(int level) {
		locked = false;
		GameUtils.setButtonSkin(image, "levelOpen");
	}

	public void hide() {
		l0(false);
	}
}
