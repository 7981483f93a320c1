package r2;

// Stand-in for the engine's Action (obfuscated r2.a_2): a step run each frame by its actor until b() returns true.
public abstract class a_2 {
	public b_2 actor;

	public abstract boolean b(float delta);

	public void setActor(b_2 actor) {
		this.actor = actor;
	}

	public void restart() {
	}
}
