/*
 * Handles taps on tiles as a two-tile selection. A tap on a blocked tile only plays a sound and
 * shakes it. The first free tap is kept in firstTile, and the second either matches by slot type
 * or replaces the selection. A match locks the tiles, starts the fly-apart animation, removes the
 * pair from activeTiles and the grid at once, and then asks LevelManager to refresh tile states
 * and check for the end of the level.
 */
package app.game;

import app.screen.GameScene;
import app.ui.AudioManager;
import app.ui.ParticleActor;
import app.ui.UiActions;
import board.Slot;
import board.TileGrid;
import pieces.Tile;
import scene.Listener;
import scene.Touchable;
import actions.Actions;
import actions.ListenedAction;
import actions.MoveAction;

public class TileSelector {
	public static TileSelector instance;
	/**
	 * firstTile is set while one tile is selected. secondTile is set only during a second tap,
	 * since both branches that follow clear it again.
	 */
	public Tile firstTile, secondTile;

	public TileSelector() {
		instance = this;
	}

	public void clearSelection() {
		secondTile = firstTile = null;
	}

	public void selectTile(Tile tile) {
		Slot slot = TileGrid.instance.getSlot(LevelManager.instance.getTilePosition(tile));

		if (!TileGrid.instance.isFree(slot)) {
			// blocked tile: shake it by rotating
			AudioManager.playSoundClip("brickup");
			// Shake: +20 degrees, then -20, then back to 0, each step taking 0.05 s.
			UiActions.addListenedRotation(tile, 20, 0.05f, new Listener() {
				@Override
				public boolean update(float delta) {
					UiActions.addListenedRotation(tile, -20, 0.05f, new Listener() {
						@Override
						public boolean update(float delta) {
							UiActions.addDefaultRotation(tile, 0, 0.05f);
							return true;
						}
					});
					return true;
				}
			});
		} else {
			if (firstTile == null) {
				firstTile = tile;
				tile.select();
				AudioManager.playSoundClip("select");
			} else {
				secondTile = tile;
				tile.select();
				Slot firstSlot = LevelManager.instance.getTileSlot(firstTile);
				Slot secondSlot = LevelManager.instance.getTileSlot(secondTile);
				
				// Tapping the selected tile again fails the firstTile != secondTile test and falls
				// to the else branch, which keeps that tile as the first selection.
				if (firstTile != secondTile && firstSlot.type == secondSlot.type) {
					AudioManager.playSoundClip("destroy");
					
					// Locks every tile still in activeTiles, the matched pair included.
					for (var tile1 : LevelManager.activeTiles) {
						tile1.lock();
					}
					
					GameScene.instance.hintUsed = false;
					
					// Both tiles are taken off the board here and added back by the listener that
					// ends each ListenedAction.
					LevelManager.instance.board.removeActor(firstTile);
					LevelManager.instance.board.removeActor(secondTile);
					firstTile.setTouchable(Touchable.disabled);
					secondTile.setTouchable(Touchable.disabled);
					
					firstTile.clickable = false;
					secondTile.clickable = false;
					
					// dir makes the tiles swing outward, meet midway and fly off past each other.
					// Example: first at x = 300 and second at x = 100 give dir = 1, so the first
					// moves to 500 and the second to -100. Both then meet at 200 and fly on to
					// 1320 and -920.
					int dir = firstTile.getX() >= secondTile.getX()?1:-1;
					float xPosL = firstTile.getX() + 200 * dir;
					float xPosR = secondTile.getX() - 200 * dir;
					float xPosM = (firstTile.getX() + secondTile.getX()) / 2;
					float yPosM = (firstTile.getY() + secondTile.getY()) / 2;
					float pLeft = 1.02f * dir;
					float pRight = -1.02f * dir;
					MoveAction mL1 = Actions.moveTo(xPosL, yPosM, 0.2f);
					MoveAction mR1 = Actions.moveTo(xPosR, yPosM, 0.2f);
					MoveAction mL2 = Actions.moveTo(xPosM, yPosM, 0.13f);
					MoveAction mR2 = Actions.moveTo(xPosM, yPosM, 0.13f);
					MoveAction mL3 = Actions.moveTo(firstTile.getX() + (pLeft * 1000), yPosM, 0.25f);
					MoveAction mR3 = Actions.moveTo(secondTile.getX() + (pRight * 1000), yPosM, 0.25f);
					
					firstTile.addAction(new ListenedAction(mL1, mL2, mL3, new Listener() {
						
						@Override
						public boolean update(float dt) {
							LevelManager.instance.board.addActor(firstTile);
							return true;
						}
					}));
					
					secondTile.addAction(new ListenedAction(mR1, mR2, mR3, new Listener() {
						
						@Override
						public boolean update(float dt) {
							LevelManager.instance.board.addActor(secondTile);
							return true;
						}
					}));
					
					// Copies are kept for the delayed call, because deselectAll below clears
					// firstTile and secondTile.
					Tile t1 = firstTile, t2 = secondTile;
					
					firstTile.addAction(Actions.delayAndRun(0.2f, new Listener() {

						@Override
						public boolean update(float dt) {
							animateDestroy(t1, t2);
							return true;
						}
					}));
					
					// Game state changes now, before any animation ends, so refreshTileStates and
					// checkEndConditions already see the pair gone.
					firstTile.active = secondTile.active = false;
					LevelManager.activeTiles.remove(t1);
					LevelManager.activeTiles.remove(t2);
					
					deselectAll();
					TileGrid.instance.removeSlot(firstSlot);
					TileGrid.instance.removeSlot(secondSlot);
					
					LevelManager.instance.refreshTileStates();
					LevelManager.instance.checkEndConditions();
				} else {
					// No match: the old selection is dropped and this tile becomes the new first
					// tile.
					AudioManager.playSoundClip("select");
					deselectAll();
					firstTile = tile;
					tile.select();
				}
			}
		}
	}

	/**
	 * Deselects whichever tiles are set, then nulls both fields.
	 */
	public void deselectAll() {
		if (firstTile != null)
			firstTile.deselect();
		if (secondTile != null)
			secondTile.deselect();
		clearSelection();
	}

	/**
	 * This runs 0.2 s after the match. Particle x is shifted right by half the tile width.
	 */
	public final void animateDestroy(Tile t1, Tile t2) {
		float xPos = (t1.getX() + t2.getX()) / 2;
		xPos += LevelManager.tileWidth / 2;
		// The particle's y is the midpoint of the two tiles' anchor points.
		float yPos = (t1.getAnchorY(1) + t2.getAnchorY(1)) / 2;
		
		ParticleActor particle = new ParticleActor("destroy", xPos, yPos, 1, false, true, LevelManager.instance.board);
		
		t1.addAction(Actions.delayAndRun(0.35f, new Listener() {
			
			@Override
			public boolean update(float dt) {
				particle.dispose();
				LevelManager.instance.board.addActor(particle);
				return true;
			}
		}));
		
		t1.hide();
		t2.hide();
	}
}
