package u2;

// Stand-in for the engine's ClickListener (obfuscated u2.c_2): enter, exit, touch down and touch up, which reports a click.
public class c_2 {
	public void b(r2.f_2 e, float x, float y, int pointer, r2.b_2 fromActor) {
	}

	public void c(r2.f_2 e, float x, float y, int pointer, r2.b_2 toActor) {
	}

	public boolean i(r2.f_2 e, float x, float y, int pointer, int button) {
		return true;
	}

	public void k(r2.f_2 e, float x, float y, int pointer, int button) {
		// This always reports a click, while libGDX's ClickListener reports one only if the touch
		// is released over the actor.
		l(e, x, y);
	}

	public void l(r2.f_2 e, float x, float y) {
	}
}
