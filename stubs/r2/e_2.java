package r2;

import com.badlogic.gdx.utils.Array;

// Stand-in for the engine's Group (obfuscated r2.e_2): an actor holding children, acted, drawn and hit-tested in order.
public class e_2 extends b_2 {
	public final Array<b_2> children = new Array<>();

	protected final void addChild(b_2 actor) {
		if (actor.parent != null) {
			actor.parent.H0(actor);
		}
		children.add(actor);
		actor.parent = this;
	}

	public void v0(b_2 actor) { addChild(actor); }

	public boolean H0(b_2 actor) {
		if (!children.removeValue(actor)) {
			return false;
		}
		actor.parent = null;
		return true;
	}

	public Array<b_2> F0() { return children; }

	public void z0() {
		for (b_2 child : children) {
			child.parent = null;
		}
		children.clear();
	}

	@Override
	public void j(float delta) {
		super.j(delta);
		for (Object child : children.toArray()) {
			((b_2) child).j(delta);
		}
	}

	@Override
	public void s(a2.a_2 batch, float alpha) {
		for (Object child : children.toArray()) {
			if (((b_2) child).visible) {
				((b_2) child).s(batch, alpha);
			}
		}
	}

	@Override
	public b_2 hit(float lx, float ly) {
		if (!visible || touchable == i_2.disabled) {
			return null;
		}
		for (int i = children.o - 1; i >= 0; i--) {
			b_2 child = children.get(i);
			float[] p = child.parentToLocal(lx, ly);
			b_2 hit = child.hit(p[0], p[1]);
			if (hit != null) {
				return hit;
			}
		}
		return super.hit(lx, ly);
	}

	public void clear() {
		// Listeners are kept here, while libGDX's clear also removes them.
		z0();
		o();
	}

	public void addActor(b_2 actor) { v0(actor); }
	public boolean removeActor(b_2 actor) { return H0(actor); }
}
