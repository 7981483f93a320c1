package y2;

// Stand-in for the engine's Viewport (obfuscated y2.a_2): the world size and the last screen size it was given.
public class a_2 {
	public int worldWidth, worldHeight, screenWidth, screenHeight;

	public a_2(int w, int h) {
		worldWidth = screenWidth = w;
		worldHeight = screenHeight = h;
	}

	public void n(int w, int h) {
		// Only stores, applying nothing.
		screenWidth = w;
		screenHeight = h;
	}
}
