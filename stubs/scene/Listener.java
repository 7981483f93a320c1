package scene;

// Stand-in for the engine's readable callback action: b(delta) is update(delta).
public abstract class Listener extends r2.a_2 {
	public abstract boolean update(float delta);

	@Override
	public boolean b(float delta) {
		return update(delta);
	}
}
