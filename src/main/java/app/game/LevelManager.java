/*
 * Loads level definitions from XML, builds a level's layered tile board and runs the play loop.
 * startLevel clears the board and selection, then loadLevel counts tiles, creates the TileGrid,
 * builds one floor of tiles per level child and calls refreshTileStates. refreshTileStates marks
 * each active tile free or blocked, then calls resolveMoves, which counts matchable free pairs,
 * highlights one when a hint is requested, and shuffles the grid until a pair exists. update
 * advances the clock each frame, while checkEndConditions and handleEndOfLevel queue and show the
 * win or lose result through ResultScene flags.
 */
package app.game;

import app.screen.GameScene;
import app.screen.LevelSelectScreen;
import app.screen.ResultScene;
import app.ui.AudioManager;
import app.ui.GameUtils;
import app.ui.ScreenLayout;
import board.Slot;
import board.TileGrid;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import pieces.Tile;
import pieces.TileBuilder;
import geom.Cell;
import geom.Position;
import core.Gdx;
import scene.Group;
import scene.Listener;
import actions.Actions;
import timing.Timer;
import files.FileHandle;
import save.SaveData;

import java.util.ArrayList;
import java.util.List;

public class LevelManager {

	public static LevelManager instance;
	public static int tileWidth = 100, tileHeight = 112;
	public Group board;
	public static int columnOffset = 12;
	public static int rowOffset = 14;
	public static int levelDuration;
	/**
	 * Tiles still on the board; TileSelector removes a matched pair from it, and an empty list
	 * counts as a win in checkEndConditions.
	 */
	public static List<Tile> activeTiles = new ArrayList<>();
	public static int variant, currentLevel;

	/**
	 * 21 columns and 11 rows (11 * 2 - 1 and 6 * 2 - 1), used to size both the TileGrid and the
	 * tiles array.
	 */
	public static int gridColumns = 11 * 2 - 1;
	public static int gridRows    = 6 * 2 - 1;
	
	/**
	 * Derived steps: columnStep is 100 / 2 - 11 = 39 and rowStep is 112 / 2 - 5 = 51 pixels.
	 */
	public static int columnStep = tileWidth / 2 - 11;
	public static int rowStep    = tileHeight / 2 - 5;
	
	public Tile[][][] tiles;
	public static Array<XmlReader.Element> levels = new Array<>();
	
	public XmlReader.Element levelRoot;
	public XmlReader.Element levelData;
	
	public float currentTime = 0, leftTime = 0;
	public int shuffleCount = 0;
	public int tutorialCnt = 0;
	
	public LevelManager() {
		instance = this;
		board = new Group();
		loadLevelList();
	}
	
	/**
	 * Reads the bundled level.xml and appends each child of its list element to levels; any
	 * exception is ignored, so levels can stay empty.
	 */
	public final void loadLevelList() {
		try {
			levelRoot = new XmlReader().parse(Gdx.files.internal("level.xml")).f("listlv");
			for (int i = 0; i < levelRoot.getChildCount(); i++) {
				levels.add(levelRoot.getChild(i));
			}
		}catch (Exception e) {
		}
	}
	
	/**
	 * Converts a tile's pixel position back to grid coordinates by adding the layer's column
	 * offset to x, subtracting its row offset from y, and dividing by the step. Example: x = 195,
	 * y = 116 on layer 1 gives (195 + 12) / 39 = 5 and (116 - 14) / 51 = 2, so Position(5, 2, 1).
	 */
	public Position getTilePosition(Tile t) {
		var col = (int)((t.getX() + (t.slot.layer * columnOffset)) / columnStep);
		var row = (int)((t.getY() - (t.slot.layer * rowOffset)) / rowStep);
		return new Position(col, row, t.slot.layer);
	}
	
	public Slot getTileSlot(Tile t) {
		return TileGrid.instance.getSlot(getTilePosition(t));
	}

	public final void loadLevel(int nextLevel) {
		// nextLevel is 1-based: level 1 reads levels.get(0).
		levelDuration = levels.get(nextLevel - 1).h("duration");
		leftTime = levelDuration;
		levelData = levels.get(nextLevel - 1);
		
		variant = GameUtils.randomInt(0, 4);
		
		int tileCount = 0;
		
		for (int i = 0; i < levelData.getChildCount(); i++) {
			// Example: a '0' (48) gives 48 / 49 = 0 and is not counted, and characters above 'a'
			// give 2 or more.
			String data = levelData.getChild(i).b("floor" + i);
			for (int j = 0; j < data.length(); j++) {
				var c = (int) data.charAt(j);
				// characters '1' (49) through 'a' (97) mark a tile
				if (c / 49 == 1) 
					tileCount++;
			}
		}
		
		// The grid receives the total tile count and one layer per child of the level.
		new TileGrid(tileCount, gridColumns, gridRows, levelData.getChildCount());
		// Each floor shifts the board by 2 px in x and 5 px in y, so a four-floor level sits at
		// (238, 50).
		board.setPosition(230 + levelData.getChildCount() * 2, 30 + levelData.getChildCount() * 5, 1);
		ScreenLayout.addToBackLayer(board);
		board.setScale(0.95f);
		if(levelData.getChildCount() >= 5)
			board.setScale(0.85f);
			
		// Sized columns by rows by floors, for example 21 x 11 x 3 for a three-floor level. Each
		// TileBuilder is given floor index i.
		tiles = new Tile[gridColumns][gridRows][levelData.getChildCount()];

		for (int i = 0; i < levelData.getChildCount(); i++)
			new TileBuilder(tiles, gridColumns, gridRows, i, board);

		refreshTileStates();
	}

	public void nextLevel() {
		// Wraps back to level 1 once currentLevel is no longer below levels.o.
		if (currentLevel < levels.o) {
			currentLevel++;
		} else {
			currentLevel = 1;
		}
		startLevel(currentLevel);
	}

	public void startLevel(int targetLevel) {
		// Order matters here. resetBoard clears old tiles and selection before loadLevel builds
		// the new board, and running is set only after loading.
		resetBoard();
		currentLevel = targetLevel;
		loadLevel(currentLevel);
		SaveData.instance.setLevel(currentLevel);
		GameApp.running = true;
		GameScene.instance.setLevelLabel(targetLevel);
		GameScene.instance.resetBackground();
	}

	/**
	 * Resets the per-level counters to 2 shuffles and 3 hints, and sets the labels to match those
	 * values.
	 */
	public final void resetBoard() {
		board.clear();
		activeTiles.clear();
		TileSelector.instance.clearSelection();
		currentTime = 0;
		GameScene.instance.shufflesLeft = 2;
		GameScene.instance.hintsLeft = 3;
		GameScene.instance.shuffleLabel.setText("2");
		GameScene.instance.hintLabel.setText("3");
	}

	/**
	 * This runs every frame while a level plays. Time out stops the clock, so a result is queued
	 * only once.
	 */
	public void update() {
		if (!GameApp.running)
			return;
		currentTime += GameUtils.getDeltaTime();
		leftTime -= GameUtils.getDeltaTime();
		// Progress is the fraction of time left: 30 s left of 120 gives 0.25, and it reaches 0 or
		// below when time is up.
		GameScene.instance.timeBar.setProgress(leftTime / levelDuration);
		GameScene.instance.updateStars(currentTime, levelDuration);
		if(leftTime / levelDuration <= 0) {
			ResultScene.losePending = true;
			GameApp.running = false;
		}
		// Runs every frame, so result flags set by checkEndConditions after a match are picked up
		// here as well.
		handleEndOfLevel();
	}

	public final void updateScore(int couple) {
		GameScene.instance.setCoupleCount(couple);
	}

	public void refreshTiles() {
		for (var t : activeTiles) {
			t.refresh();
		}
	}

	/**
	 * Matched (inactive) tiles are skipped, and every other tile is set available or blocked from
	 * its slot before moves are resolved.
	 */
	public void refreshTileStates() {

		for (Tile[][] tc : tiles) {
			for (Tile[] tr : tc) {
				for (Tile t : tr) {
					if (!t.active)
						continue;
					Slot slot = getTileSlot(t);
	                if (TileGrid.instance.isFree(slot)) {
	                    t.markAvailable();
	                } else {
	                	t.markBlocked();
	                }
				}
			}
		}

		resolveMoves();
	}

	/**
	 * Called from GameApp's fetch thread. Writes the downloaded text to an external level.xml and
	 * parses it from there; on any exception the current levels stay in place.
	 */
	public void loadLevelListFrom(String levelList) {
		try {
			FileHandle file = Gdx.files.external("level.xml");
            file.configure(levelList, false);
			levelRoot = new XmlReader().parse(file).f("listlv");
			// Filled aside and then swapped in whole, so screens reading levels on the main thread
			// never see a half-filled list.
			Array<XmlReader.Element> list = new Array<>();
			for (int i = 0; i < levelRoot.getChildCount(); i++) {
				list.add(levelRoot.getChild(i));
			}
			levels = list;
		}catch (Exception e) {
		}
	}

	/**
	 * Counts ordered pairs of free active tiles whose slots differ but share a type. Each pair is
	 * seen twice (a with b, then b with a), so couple / 2 is the pair count: three free tiles of
	 * one type give 6 ordered pairs and a score of 3.
	 */
	public void resolveMoves() {
		int couple = 0;
		
		for (var tc : tiles) {
			for (var tr : tc) {
				for (var tile : tr) {
					if (!tile.active)
						continue;

					Slot targetSlot = TileGrid.instance.getSlot(getTilePosition(tile));
					if(!TileGrid.instance.isFree(targetSlot))
						continue;

					for (var sc : tiles) {
						for (var sr : sc) {
							for (var selector : sr) {
								if (!selector.active)
									continue;
								Slot selectorSlot = TileGrid.instance.getSlot(getTilePosition(selector));
								if(!TileGrid.instance.isFree(selectorSlot))
									continue;

								if (targetSlot != selectorSlot && targetSlot.type == selectorSlot.type) {
									// With a hint requested, the first matching pair found is
									// highlighted and the method returns at once, skipping the
									// score, shuffle and tutorial steps below.
									if(GameScene.instance.hintUsed) {
										tile.hint();
										selector.hint();
										return;
									}
									couple ++;
									updateScore(couple / 2);
								}
							}
						}
					}
				}
			}
		}

		if (couple > 0) {
			// A positive shuffleCount means this pass follows one or more shuffles, so the new
			// layout is announced with a sound and every tile is refreshed once.
			if(shuffleCount > 0) {
				shuffleCount = 0;
				AudioManager.playSoundClip("makenew");
				refreshTiles();
			}
			
			// On level 1 with the tutorial on, each successful pass schedules a hinted pass 0.5 s
			// later. Once tutorialCnt has reached 3, the next timer turns the tutorial off and
			// saves that setting.
			if(GameApp.tutorial && currentLevel == 1) {
				Timer.schedule(new Timer.Task() {
					
					@Override
					public void run() {
						if (tutorialCnt >= 3) {
							GameApp.tutorial = false;
							GameUtils.saveBool("tutorial", false);
							return;
						}
						
						tutorialCnt ++;
						GameScene.instance.hintUsed = true;
						resolveMoves();
					}
				}, 0.5f);
			}

			TileSelector.instance.deselectAll();
		} else {
			updateScore(0);

			// With two or fewer tiles left, no shuffle is tried.
			if (activeTiles.size() <= 2)
				return;
			shuffleCount ++;

			TileSelector.instance.deselectAll();
			// After the shuffle the search repeats 0.05 s later, and it keeps shuffling until a
			// pair is found.
			TileGrid.instance.shuffle();

			Timer.schedule(new Timer.Task() {
				@Override
				public void run() {
					resolveMoves();
				}
			}, 0.05f);
		}
	}

	
	/**
	 * Queues a win when no tiles remain. Otherwise it collects the distinct column-row cells of
	 * the remaining tiles and returns as soon as two differ. If all remaining tiles share one
	 * cell, for example two tiles at the same column and row on layers 0 and 1, a loss is queued.
	 */
	public void checkEndConditions() {
		if (activeTiles.size() <= 0) {
			ResultScene.winPending = true;
			return;
		}

		var uniqueSlots = new ArrayList<Cell>();
		for (var tile : activeTiles) {
			var slot = tile.slot;
			var cellCoord = new Cell(slot.column, slot.row);
			if (!uniqueSlots.contains(cellCoord))
				uniqueSlots.add(cellCoord);

			if (uniqueSlots.size() >= 2)
				return;
		}

		if (uniqueSlots.size() <= 1)
			ResultScene.losePending = true;
	}

	public void handleEndOfLevel() {
		// A loss is checked first. Each flag is cleared as soon as its action is queued, so the
		// result is recorded and shown once, 0.55 s later.
		if (ResultScene.losePending) {
			ResultScene.losePending = false;
			ResultScene.instance.addAction(Actions.delayAndRun(0.55f, new Listener() {
				
				@Override
				public boolean update(float delta) {
					SaveData.instance.recordLose(currentLevel);
					SaveData.instance.save();
					ResultScene.instance.showResult("lose");
					return true;
				}
			}));
		} else {
			// A win is handled only while no tiles remain.
			if (ResultScene.winPending && activeTiles.size() == 0) {
				ResultScene.winPending = false;
				ResultScene.instance.addAction(Actions.delayAndRun(0.55f, new Listener() {
					
					@Override
					public boolean update(float delta) {
						SaveData.instance.recordWin(currentLevel);
						SaveData.instance.save();
						LevelSelectScreen.instance.updateLevel(currentLevel);
						// The next level is unlocked only while currentLevel is below levels.o.
						if (currentLevel < levels.o)
							LevelSelectScreen.instance.unlockLevel(currentLevel);
						ResultScene.instance.showResult("win");
						return true;
					}
				}));
			}
		}
	}
}
