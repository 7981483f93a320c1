package s2;

// Stand-in for the engine's SequenceAction (obfuscated s2.j_2): runs its actions one after another; the next starts the frame after the previous finished.
public class j_2 extends r2.a_2 {
	public final r2.a_2[] steps;
	public int index;

	public j_2(r2.a_2... steps) {
		this.steps = steps;
	}

	@Override
	public boolean b(float delta) {
		if (index < steps.length && steps[index].b(delta)) {
			// libGDX's SequenceAction stops once a step detaches it, but this one keeps going.
			index++;
		}
		return index >= steps.length;
	}

	@Override
	public void setActor(r2.b_2 actor) {
		super.setActor(actor);
		for (r2.a_2 step : steps) {
			step.setActor(actor);
		}
	}

	@Override
	public void restart() {
		index = 0;
		for (r2.a_2 step : steps) {
			step.restart();
		}
	}
}
