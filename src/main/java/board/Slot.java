/*
 * A mutable holder for one tile's board position and type; TileGrid.shuffle rewrites type in
 * place.
 */
package board;

/**
 * A tile's place on the board and the type that pairs it.
 */
public class Slot {

	public int column, row, layer, type;

	public Slot(int column, int row, int layer, int type) {
		this.column = column;
		this.row = row;
		this.layer = layer;
		this.type = type;
	}
}
