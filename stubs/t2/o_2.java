package t2;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the engine's Table (obfuscated t2.o_2): cells in rows from its top-left downwards, laid out again whenever cells or sizes change.
public class o_2 extends r2.e_2 {
	public class Cell {
		public final r2.b_2 actor;
		public float width = -1, height = -1;

		Cell(r2.b_2 actor) {
			this.actor = actor;
		}

		public Cell i(float width) {
			this.width = width;
			layout();
			return this;
		}

		public Cell d(float height) {
			this.height = height;
			layout();
			return this;
		}
	}

	public final List<List<Cell>> rows = new ArrayList<>(List.of(new ArrayList<>()));

	public Cell R0(r2.b_2 actor) {
		addChild(actor);
		Cell cell = new Cell(actor);
		rows.get(rows.size() - 1).add(cell);
		layout();
		return cell;
	}

	public void e1() {
		if (!rows.get(rows.size() - 1).isEmpty()) {
			rows.add(new ArrayList<>());
		}
	}

	@Override
	public void z0() {
		super.z0();
		rows.clear();
		rows.add(new ArrayList<>());
	}

	@Override
	public boolean H0(r2.b_2 actor) {
		boolean removed = super.H0(actor);
		if (removed) {
			rows.forEach(row -> row.removeIf(cell -> cell.actor == actor));
			layout();
		}
		return removed;
	}

	@Override
	public void i0(float w, float h) {
		super.i0(w, h);
		layout();
	}

	@Override
	public void m0(float w) {
		super.m0(w);
		layout();
	}

	/**
	 * Each row is placed from the top-left, with no shared column widths, while libGDX's Table
	 * aligns cells into columns and centres its content by default.
	 */
	private void layout() {
		float top = height;
		for (List<Cell> row : rows) {
			float left = 0, rowHeight = 0;
			for (Cell cell : row) {
				if (cell.width >= 0 || cell.height >= 0) {
					cell.actor.i0(cell.width >= 0 ? cell.width : cell.actor.width, cell.height >= 0 ? cell.height : cell.actor.height);
				}
				cell.actor.x = left;
				cell.actor.y = top - cell.actor.height;
				left += cell.actor.width;
				rowHeight = Math.max(rowHeight, cell.actor.height);
			}
			top -= rowHeight;
		}
	}
}
