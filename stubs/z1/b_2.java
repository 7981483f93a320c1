package z1;

// Stand-in for the engine's Color (obfuscated z1.b_2): e is white, f the pressed tint.
public class b_2 {
	public static final b_2 e = new b_2(1, 1, 1, 1);
	public static final b_2 f = new b_2(0.75f, 0.75f, 0.75f, 1);

	public float r, g, b, a;

	public b_2(float r, float g, float b, float a) {
		// No clamping to 0..1 here.
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
