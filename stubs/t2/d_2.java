package t2;

// Stand-in for the engine's Image (obfuscated t2.d_2): an actor showing a drawable.
public class d_2 extends r2.b_2 {
	public u2.e_2 drawable;

	public d_2() {
	}

	public d_2(a2.g_2 region) {
		drawable = new u2.k_2(region);
		width = region.c();
		height = region.b();
	}

	public void x0(u2.e_2 drawable) { this.drawable = drawable; }
	public u2.e_2 getDrawable() { return drawable; }
}
