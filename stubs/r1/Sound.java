package r1;

// Stand-in for the engine's Sound: prints what it plays.
public class Sound {
	public final String name;

	public Sound(String name) { this.name = name; }

	/**
	 * Volume is ignored and no id is returned, unlike the engine's Sound.play.
	 */
	public void play(float volume) { System.out.println("sound: " + name); }
	public void stop() { System.out.println("sound stop: " + name); }
}
