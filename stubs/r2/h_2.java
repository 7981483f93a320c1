package r2;

// Stand-in for the engine's Stage (obfuscated r2.h_2): a root group acted each frame; draws nothing; hit-tests for the host.
public class h_2 {
	public final e_2 root = new e_2();
	public final y2.a_2 viewport;
	public final a2.a_2 batch = new a2.a_2();

	public h_2(y2.a_2 viewport) {
		this.viewport = viewport;
		root.ownStage = this;
	}

	public void U(b_2 actor) { root.v0(actor); }
	/**
	 * This only acts the root, while libGDX's Stage.act also fires pointer enter and exit events.
	 */
	public void T(float delta) { root.j(delta); }

	public void c0() {
		if (root.visible) {
			root.s(batch, 1);
		}
	}

	public y2.a_2 j0() { return viewport; }

	public b_2 hit(float x, float y) {
		float[] p = root.parentToLocal(x, y);
		return root.hit(p[0], p[1]);
	}
}
