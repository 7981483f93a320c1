/*
 * Places a star image into a group in one of three ways, each with its own region and alignment.
 * The big result star is positioned relative to the middle of the virtual screen width. y0
 * schedules, after delay seconds, a 0.3 s move to the given y.
 */
package widgets;

import actions.Actions;
import app.ui.ScreenLayout;
import gameGDX.GLoad;
import scene.Listener;

public class Star extends t2.d_2 {

	/**
	 * An empty star frame with its bottom-left corner at x, y.
	 */
	public Star(float x, float y, r2.e_2 group) {
		super(GLoad.getRegion("starFrame"));
		d0(x, y, 12);
		group.v0(this);
	}

	/**
	 * A star with the middle of its left side at x, y.
	 */
	public Star(r2.e_2 group, float x, float y) {
		super(GLoad.getRegion("star"));
		d0(x, y, 8);
		group.v0(this);
	}

	/**
	 * A result star centred x from the middle of the screen, tilted by rotation degrees.
	 */
	public Star(float x, float y, float rotation, r2.e_2 group) {
		super(GLoad.getRegion("starBig"));
		a0(1);
		k(s2.a_2.l(rotation, 0));
		// x is an offset from the centre: with a width of 1280, an x of -150 places the star at
		// 490.
		d0(ScreenLayout.virtualWidth / 2 + x, y, 1);
		group.v0(this);
	}

	/**
	 * Drops the star to y after delay seconds.
	 */
	public void y0(float y, float delay) {
		k(Actions.delayAndRun(delay, new Listener() {
			@Override
			public boolean update(float delta) {
				k(Actions.moveTo(J(), y, 0.3f));
				return true;
			}
		}));
	}
}
