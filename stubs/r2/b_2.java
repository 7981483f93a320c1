package r2;

import java.util.ArrayList;

// Stand-in for the engine's Actor (obfuscated r2.b_2): position, size, origin, scale, colour, actions and listeners; draws nothing.
public class b_2 {
	public float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
	public z1.b_2 color = new z1.b_2(1, 1, 1, 1);
	public boolean visible = true;
	public i_2 touchable = i_2.enabled;
	public e_2 parent;
	public ArrayList<a_2> actions = new ArrayList<>();
	public ArrayList<u2.c_2> listeners = new ArrayList<>();
	h_2 ownStage;

	static float offset(int align, float size, int low, int high) {
		return (align & high) != 0 ? size : (align & low) != 0 ? 0 : size / 2;
	}

	public float J() { return x; }
	public float L() { return y; }
	public float K(int a) { return x + offset(a, width, 8, 16); }
	public float M(int a) { return y + offset(a, height, 4, 2); }
	public float I() { return width; }
	public float y() { return height; }

	public void i0(float w, float h) {
		width = w;
		height = h;
	}

	public void m0(float w) { width = w; }
	public void n0(float x) { this.x = x; }
	public void p0(float y) { this.y = y; }
	public void o0(float x, int a) { this.x = x - offset(a, width, 8, 16); }
	public void q0(float y, int a) { this.y = y - offset(a, height, 4, 2); }

	public void d0(float x, float y, int a) {
		this.x = x - offset(a, width, 8, 16);
		this.y = y - offset(a, height, 4, 2);
	}

	public void a0(int a) {
		originX = offset(a, width, 8, 16);
		originY = offset(a, height, 4, 2);
	}

	public void f0(float s) { scaleX = scaleY = s; }
	public void h0(float s) { scaleX = s; }

	public void X(z1.b_2 c) {
		color.r = c.r;
		color.g = c.g;
		color.b = c.b;
		color.a = c.a;
	}

	public z1.b_2 w() { return color; }
	public void l0(boolean v) { visible = v; }
	public void k0(i_2 t) { touchable = t; }

	public void k(a_2 action) {
		action.setActor(this);
		actions.add(action);
	}

	public void o() { actions.clear(); }
	public void m(u2.c_2 listener) { listeners.add(listener); }

	public void j(float delta) {
		for (a_2 a : new ArrayList<>(actions)) {
			if (actions.contains(a) && a.b(delta)) {
				// The finished action keeps its actor here, while libGDX's Actor.act also sets a
				// finished action's actor to null when removing it.
				actions.remove(a);
			}
		}
	}

	public void s(a2.a_2 batch, float alpha) {
	}

	public void T() {
		if (parent != null) {
			parent.H0(this);
		}
	}

	public h_2 G() {
		b_2 top = this;
		while (top.parent != null) {
			top = top.parent;
		}
		return top.ownStage;
	}

	public void P() {
		if (parent != null && parent.children.removeValue(this)) {
			parent.children.add(this);
		}
	}

	// Parent coordinates to this actor's local coordinates (rotation ignored).
	public float[] parentToLocal(float px, float py) {
		return new float[] {originX + (px - x - originX) / scaleX, originY + (py - y - originY) / scaleY};
	}

	// The actor under a local point, or null.
	public b_2 hit(float lx, float ly) {
		// The far edges count as inside here, while libGDX's Actor.hit tests x < width and y <
		// height and also takes a touchable flag.
		boolean inside = width > 0 && height > 0 && lx >= 0 && lx <= width && ly >= 0 && ly <= height;
		return visible && touchable == i_2.enabled && inside ? this : null;
	}

	public void addAction(a_2 a) { k(a); }
	public float getX() { return J(); }
	public float getY() { return L(); }
	public float getAnchorY(int a) { return M(a); }
	public void setTouchable(scene.Touchable t) { k0(i_2.valueOf(t.name())); }
	public void setPosition(float x, float y, int a) { d0(x, y, a); }
	public void setScale(float s) { f0(s); }
}
