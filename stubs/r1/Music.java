package r1;

// Stand-in for the engine's Music: prints what it plays and keeps its state.
public class Music {
	public final String name;
	public boolean looping, playing;
	public float volume = 1;

	public Music(String name) { this.name = name; }

	public void setLooping(boolean looping) { this.looping = looping; }
	public void setVolume(float volume) { this.volume = volume; }
	public boolean isPlaying() { return playing; }

	public void play() {
		playing = true;
		System.out.println("music: " + name + (looping ? " (looping)" : ""));
	}

	public void stop() {
		playing = false;
		System.out.println("music stop: " + name);
	}
}
