/*
 * Holds one shared display mode, 0 or 1, that Tile.refresh reads to decide whether blocked tiles
 * get a shade.
 */
package app.ui;

/**
 * Mode 0, the starting skin btSwitch2, shades blocked tiles; mode 1 shows every tile plain.
 */
public class SwitchMode {

	public static SwitchMode instance;
	public int mode = 0;

	public SwitchMode() {
		instance = this;
	}

	public void toggle() {
		mode = 1 - mode;
	}
}
