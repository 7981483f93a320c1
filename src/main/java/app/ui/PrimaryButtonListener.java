/*
 * Forwards each of its four overridden callbacks to the base listener only when pointer is 0; for
 * any other pointer, b, c and k do nothing and i returns false.
 */
package app.ui;

public class PrimaryButtonListener extends u2.c_2 {

	@Override
	public void b(r2.f_2 event, float x, float y, int pointer, r2.b_2 fromActor) {
		if (pointer != 0) {
			return;
		}
		super.b(event, x, y, pointer, fromActor);
	}

	@Override
	public void c(r2.f_2 event, float x, float y, int pointer, r2.b_2 toActor) {
		if (pointer != 0) {
			return;
		}
		super.c(event, x, y, pointer, toActor);
	}

	@Override
	public boolean i(r2.f_2 event, float x, float y, int pointer, int button) {
		if (pointer != 0) {
			return false;
		}
		return super.i(event, x, y, pointer, button);
	}

	@Override
	public void k(r2.f_2 event, float x, float y, int pointer, int button) {
		if (pointer != 0) {
			return;
		}
		super.k(event, x, y, pointer, button);
	}
}
