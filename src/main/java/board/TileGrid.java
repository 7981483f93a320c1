/*
 * Keeps the level's slots in a column, row, layer array along with a pool of types still to hand
 * out. The constructor fills the pool with equal pairs and shuffles it, and addSlot pops one type
 * for each new slot. removeSlot empties a cell, isFree applies the covering and side rule, and
 * shuffle deals the remaining types again. The static instance is always the grid constructed
 * last.
 */
package board;

import app.ui.GameUtils;
import geom.Position;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The slots of the level on the board. A tile spans two half steps each way.
 */
public class TileGrid {

	public static TileGrid instance;
	public static int typeCount = 12;
	public Slot[][][] slots;
	public List<Integer> types = new ArrayList<>();

	/**
	 * Deals tileCount / 2 pairs of random types, handed out by addSlot.
	 */
	public TileGrid(int tileCount, int columns, int rows, int layers) {
		instance = this;
		slots = new Slot[columns][rows][layers];
		// Each pass adds the same type twice, so every type comes in pairs. An odd tileCount drops
		// the remainder: 9 tiles deal 4 pairs, 8 types, so at most 8 addSlot calls find a type to
		// draw.
		for (int i = 0; i < tileCount / 2; i++) {
			int type = GameUtils.randomInt(0, typeCount - 1);
			types.add(type);
			types.add(type);
		}
		Collections.shuffle(types, GameUtils.random);
	}

	public Slot addSlot(Position position) {
		// Takes the last type of the shuffled list, so the two halves of a pair land on whichever
		// two slots draw them. The new slot replaces anything already in its cell.
		Slot slot = new Slot(position.column(), position.row(), position.layer(), types.remove(types.size() - 1));
		slots[slot.column][slot.row][slot.layer] = slot;
		return slot;
	}

	public Slot getSlot(Position position) {
		return slots[position.column()][position.row()][position.layer()];
	}

	public void removeSlot(Slot slot) {
		slots[slot.column][slot.row][slot.layer] = null;
	}

	/**
	 * Free when no tile above overlaps it (columns and rows within 1) and its left or right side,
	 * a tile two columns away with rows within 1 on its layer, is open.
	 */
	public boolean isFree(Slot slot) {
		boolean leftOpen = true, rightOpen = true;
		// Scans two columns either side and one row either side, clamped to the array, on this
		// layer and those above only. Example: a slot at column 10, row 6, layer 0 checks columns
		// 8 to 12 and rows 5 to 7.
		for (int c = Math.max(0, slot.column - 2); c <= Math.min(slots.length - 1, slot.column + 2); c++) {
			for (int r = Math.max(0, slot.row - 1); r <= Math.min(slots[c].length - 1, slot.row + 1); r++) {
				for (int l = slot.layer; l < slots[c][r].length; l++) {
					if (slots[c][r][l] == null) {
						continue;
					}
					// A tile on any higher layer, within one column and one row, covers this slot
					// and ends the check at once, whatever the sides are.
					if (l > slot.layer && Math.abs(c - slot.column) <= 1) {
						return false;
					}
					// Side neighbours count only on the same layer and exactly two columns away,
					// in any row within one. A same-layer tile one column off changes neither
					// side.
					if (l == slot.layer && c == slot.column - 2) {
						leftOpen = false;
					}
					if (l == slot.layer && c == slot.column + 2) {
						rightOpen = false;
					}
				}
			}
		}
		// Example from RulesTest: tiles at columns 8, 10 and 12 on one layer leave 10 closed on
		// both sides, while 8 and 12 each keep their outer side open.
		return leftOpen || rightOpen;
	}

	/**
	 * Deals the types of the slots left again.
	 */
	public void shuffle() {
		// Collects the remaining slots and their types, shuffles those types and hands them back
		// one per slot. The set of types stays the same and the pool ends empty.
		List<Slot> left = new ArrayList<>();
		types.clear();
		for (Slot[][] column : slots) {
			for (Slot[] row : column) {
				for (Slot slot : row) {
					if (slot != null) {
						left.add(slot);
						types.add(slot.type);
					}
				}
			}
		}
		Collections.shuffle(types, GameUtils.random);
		for (Slot slot : left) {
			slot.type = types.remove(types.size() - 1);
		}
	}
}
