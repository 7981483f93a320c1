package z1;

// Stand-in for the engine's Pixmap (obfuscated z1.k_2): keeps its size, colour and the last filled rectangle; no pixels.
public class k_2 {
	public enum c_2 { RGBA8888 }

	public final int width, height;
	public final c_2 format;
	public b_2 color = new b_2(0, 0, 0, 0);
	public int[] filled;
	public boolean disposed;

	public k_2(int width, int height, c_2 format) {
		this.width = width;
		this.height = height;
		this.format = format;
	}

	public void D(b_2 c) { color = new b_2(c.r, c.g, c.b, c.a); }
	public void x(int x, int y, int w, int h) { filled = new int[] {x, y, w, h}; }
	/**
	 * A second dispose is allowed here, while libGDX's Pixmap throws.
	 */
	public void a() { disposed = true; }
}
