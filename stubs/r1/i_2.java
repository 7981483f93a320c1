package r1;

// Stand-in for the engine's global services holder (obfuscated r1.i_2, the Gdx class): set by host.Headless.start.
public class i_2 {
	public static c_2 a;
	public static Graphics b;
	public static Audio c;
	public static Input d;
	public static core.Files e;
}
