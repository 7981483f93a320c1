package t2;

// Stand-in for the engine's ScrollPane (obfuscated t2.j_2): a group holding one widget laid at 0,0 over its whole size; no scrolling.
public class j_2 extends r2.e_2 {
	public final r2.b_2 widget;

	public j_2(r2.b_2 widget) {
		this.widget = widget;
		addChild(widget);
	}

	public void W(float x, float y, float w, float h) {
		this.x = x;
		this.y = y;
		width = w;
		height = h;
		widget.x = 0;
		widget.y = 0;
		widget.i0(w, h);
	}
}
