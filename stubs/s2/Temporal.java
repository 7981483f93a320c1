package s2;

// Stand-in for the engine's temporal action base: start values taken on the first step, then percent = time / duration through an interpolation.
public abstract class Temporal extends r2.a_2 {
	public final float duration;
	public final o2.e_2 interpolation;
	public float time;
	private boolean began;

	protected Temporal(float duration, o2.e_2 interpolation) {
		this.duration = duration;
		this.interpolation = interpolation == null ? o2.e_2.a : interpolation;
	}

	protected void begin() {
	}

	protected abstract void update(float percent);

	@Override
	public boolean b(float delta) {
		if (!began) {
			began = true;
			begin();
		}
		// Unlike libGDX, a finished action still reapplies update on later calls.
		time += delta;
		float p = duration <= 0 ? 1 : Math.min(1, time / duration);
		update(interpolation.apply(p));
		return p >= 1;
	}

	@Override
	public void restart() {
		time = 0;
		began = false;
	}
}
