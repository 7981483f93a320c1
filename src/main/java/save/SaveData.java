/*
 * Reads and bumps per-level win and lose counters stored under keys such as "win3" and "lose3". A
 * key that was never written reads as 0.
 */
package save;

import app.ui.GameUtils;

/**
 * The saved game in the "save" preferences. Puts are kept in memory until save() writes them.
 */
public class SaveData {

	public static SaveData instance;

	public SaveData() {
		instance = this;
	}

	public String getString(String key, String def) {
		return GameUtils.getPrefString(key, def);
	}

	public void setLevel(int level) {
		GameUtils.prefs.c("level", level);
	}

	public int getWinCount(int level) {
		return GameUtils.getPrefInt("win" + level, 0);
	}

	public void recordWin(int level) {
		// Reads, then writes the value plus one: from nothing saved, a first win stores 1 under
		// "win" + level.
		GameUtils.prefs.c("win" + level, getWinCount(level) + 1);
	}

	public void recordLose(int level) {
		GameUtils.prefs.c("lose" + level, GameUtils.getPrefInt("lose" + level, 0) + 1);
	}

	public void save() {
		GameUtils.prefs.flush();
	}
}
