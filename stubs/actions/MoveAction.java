package actions;

// Stand-in for the engine's MoveToAction: moves the actor's alignment point from where it was at the first step to x,y.
public class MoveAction extends s2.Temporal {
	public final float x, y;
	public final int align;
	private float startX, startY;

	public MoveAction(float x, float y, int align, float duration, o2.e_2 interpolation) {
		super(duration, interpolation);
		this.x = x;
		this.y = y;
		this.align = align;
	}

	@Override
	protected void begin() {
		startX = actor.K(align);
		startY = actor.M(align);
	}

	@Override
	protected void update(float p) {
		actor.d0(startX + (x - startX) * p, startY + (y - startY) * p, align);
	}
}
