/*
 * A board tile that keeps its slot and three display flags (selected, hinted, blocked) and redraws
 * from them in refresh. The overlay shows selected before hinted before blocked, and shows blocked
 * only in SwitchMode 0. Taps reach TileSelector only while clickable is set, and lock clears that
 * flag for 0.58 s after a match.
 */
package pieces;

import actions.Actions;
import app.game.LevelManager;
import app.game.TileSelector;
import app.ui.GameUtils;
import app.ui.PrimaryButtonListener;
import app.ui.SwitchMode;
import app.ui.UiFactory;
import board.Slot;
import scene.Group;
import scene.Listener;

/**
 * A tile on the board: its body, the face of its slot's type and an overlay that shows it
 * selected, hinted or, in SwitchMode 0, blocked.
 */
public class Tile extends Group {

	public Slot slot;
	/**
	 * A real tile starts with both flags true. lock later restores clickable from active, so a
	 * tile made inactive stays unclickable.
	 */
	public boolean active, clickable;
	public boolean selected, hinted, blocked;
	public t2.d_2 face, overlay;

	/**
	 * An inactive tile for a cell that holds none; it is never shown.
	 */
	public Tile() {
	}

	public Tile(Slot slot) {
		this.slot = slot;
		active = clickable = true;
		i0(LevelManager.tileWidth, LevelManager.tileHeight);
		UiFactory.createAutoImage("tileBg" + LevelManager.variant, 0, 0, 12, this);
		face = UiFactory.createAutoImage("face" + slot.type, I() / 2, y() / 2, 1, this);
		overlay = UiFactory.createAutoImage("tileShade", 0, 0, 12, this);
		m(new PrimaryButtonListener() {
			@Override
			public void l(r2.f_2 event, float x, float y) {
				if (clickable) {
					TileSelector.instance.selectTile(Tile.this);
				}
			}
		});
		refresh();
	}

	public void refresh() {
		GameUtils.setButtonSkin(face, "face" + slot.type);
		// Example: a tile that is both selected and blocked shows tileSelected. A blocked tile in
		// mode 1 gets a null state, so its overlay is turned off.
		String state = selected ? "tileSelected" : hinted ? "tileHint" : blocked && SwitchMode.instance.mode == 0 ? "tileShade" : null;
		overlay.l0(state != null);
		if (state != null) {
			GameUtils.setButtonSkin(overlay, state);
		}
	}

	public void select() {
		selected = true;
		refresh();
	}

	public void deselect() {
		// Clears the hint as well, so a hinted tile that is deselected loses both marks.
		selected = hinted = false;
		refresh();
	}

	public void hint() {
		hinted = true;
		refresh();
	}

	public void markAvailable() {
		blocked = hinted = false;
		refresh();
	}

	public void markBlocked() {
		blocked = true;
		hinted = false;
		refresh();
	}

	/**
	 * No taps while the matched pair flies off: 0.2 + 0.13 + 0.25 s.
	 */
	public void lock() {
		clickable = false;
		addAction(Actions.delayAndRun(0.58f, new Listener() {
			@Override
			public boolean update(float delta) {
				// Once the delay is over, clickable follows active: a tile that was matched stays
				// untappable, and one still on the board can be tapped again.
				clickable = active;
				return true;
			}
		}));
	}

	public void hide() {
		l0(false);
	}
}
