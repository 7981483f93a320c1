package s2;

// Stand-in for the engine's Actions factory (obfuscated s2.a_2): fades, forever, move, rotate and scale to.
public class a_2 {
	public static r2.a_2 e(float d, o2.e_2 i) { return alpha(1, d, i); }
	public static r2.a_2 g(float d, o2.e_2 i) { return alpha(0, d, i); }
	public static r2.a_2 d(float d) { return alpha(0, d, null); }
	public static r2.a_2 f(float d) { return alpha(1, d, null); }

	/**
	 * Each call builds a new action here, while libGDX's Actions obtains them from pools and frees
	 * them once removed.
	 */
	static r2.a_2 alpha(float end, float d, o2.e_2 i) {
		return new Temporal(d, i) {
			float start;

			@Override
			protected void begin() { start = actor.color.a; }

			@Override
			protected void update(float p) { actor.color.a = start + (end - start) * p; }
		};
	}

	public static r2.a_2 h(r2.a_2 inner) {
		return new r2.a_2() {
			@Override
			public boolean b(float delta) {
				if (inner.b(delta)) {
					inner.restart();
				}
				return false;
			}

			@Override
			public void setActor(r2.b_2 actor) {
				super.setActor(actor);
				inner.setActor(actor);
			}

			@Override
			public void restart() { inner.restart(); }
		};
	}

	public static actions.MoveAction k(float x, float y, int align, float d, o2.e_2 i) {
		return new actions.MoveAction(x, y, align, d, i);
	}

	public static r2.a_2 l(float deg, float d) { return m(deg, d, null); }

	public static r2.a_2 m(float deg, float d, o2.e_2 i) {
		return new Temporal(d, i) {
			float start;

			@Override
			protected void begin() { start = actor.rotation; }

			@Override
			protected void update(float p) { actor.rotation = start + (deg - start) * p; }
		};
	}

	public static r2.a_2 n(float sx, float sy, float d) { return o(sx, sy, d, null); }

	public static r2.a_2 o(float sx, float sy, float d, o2.e_2 i) {
		return new Temporal(d, i) {
			float startX, startY;

			@Override
			protected void begin() {
				startX = actor.scaleX;
				startY = actor.scaleY;
			}

			@Override
			protected void update(float p) {
				actor.scaleX = startX + (sx - startX) * p;
				actor.scaleY = startY + (sy - startY) * p;
			}
		};
	}
}
