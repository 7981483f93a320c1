package r1;

// Stand-in for the engine's Graphics: a 1280x720 screen at 60 frames a second.
public class Graphics {
	public float a() { return 1 / 60f; }
	public int getWidth() { return 1280; }
	public int getHeight() { return 720; }
}
