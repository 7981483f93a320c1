package actions;

// Stand-in for the engine's readable Actions factory: move to (bottom-left, linear) and a delay followed by a listener.
public class Actions {
	public static MoveAction moveTo(float x, float y, float d) {
		return new MoveAction(x, y, 12, d, o2.e_2.a);
	}

	public static ListenedAction delayAndRun(float d, r2.a_2 listener) {
		return new ListenedAction(new s2.Temporal(d, null) {
			@Override
			protected void update(float p) {
			}
		}, listener);
	}
}
