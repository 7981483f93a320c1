package a2;

// Stand-in for the engine's TextureRegion (obfuscated a2.g_2): a texture and the region's size.
public class g_2 {
	public final z1.m_2 texture;
	public int width, height;

	public g_2(z1.m_2 texture) {
		this.texture = texture;
		width = texture.e0();
		height = texture.b0();
	}

	public g_2(g_2 region) {
		texture = region.texture;
		width = region.width;
		height = region.height;
	}

	public int c() { return width; }
	public int b() { return height; }
	public z1.m_2 f() { return texture; }
	public void p(int w) { width = w; }
}
