/*
 * Creates the tiles of one layer from the level data. Each marked cell gets a new slot from
 * TileGrid and a Tile placed by the column and row steps, shifted by the layer offsets. That tile
 * is added to the board group, to LevelManager.activeTiles and to the tiles array. Every cell of
 * the array gets an entry, real or inactive, so later lookups never hit a null.
 */
package pieces;

import app.game.LevelManager;
import board.TileGrid;
import geom.Position;
import scene.Group;

/**
 * Builds one layer of the level: index j of its "floor" string is column j % columns and row
 * j / columns, and a char from '1' to 'a' is a tile. Every other cell gets an inactive tile.
 */
public class TileBuilder {

	public TileBuilder(Tile[][][] tiles, int columns, int rows, int layer, Group board) {
		String data = LevelManager.instance.levelData.getChild(layer).b("floor" + layer);
		for (int j = 0; j < columns * rows; j++) {
			int column = j % columns, row = j / columns;
			// Cells past the end of the string count as empty. Integer division by 49 gives 1 for
			// '1' through 'a' and 0 for '0'.
			if (j < data.length() && data.charAt(j) / 49 == 1) {
				Tile tile = new Tile(TileGrid.instance.addSlot(new Position(column, row, layer)));
				// Each higher layer shifts by columnOffset and rowOffset, which stacks layers with
				// a visible offset.
				tile.setPosition(column * LevelManager.columnStep - layer * LevelManager.columnOffset,
						row * LevelManager.rowStep + layer * LevelManager.rowOffset, 12);
				board.addActor(tile);
				LevelManager.activeTiles.add(tile);
				tiles[column][row][layer] = tile;
			} else {
				tiles[column][row][layer] = new Tile();
			}
		}
	}
}
