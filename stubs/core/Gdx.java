package core;

// Stand-in for the engine's readable Gdx holder: the files service, set by host.Headless.start.
public class Gdx {
	public static Files files;
}
