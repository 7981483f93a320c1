/*
 * setProgress clamps its value to 0..1 and scales the region's starting c() width by it, so 0.5 of
 * 200 gives 100, then passes that width to the copied region's p and to m0.
 */
package app.ui;

public class ProgressBar extends t2.d_2 {
	public float maxWidth = 100.0F;
	public a2.g_2 barRegion;
	public u2.k_2 barDrawable;

	public ProgressBar(a2.g_2 region, float x, float y, int align, r2.e_2 group) {
		this.maxWidth = region.c();
		this.barRegion = new a2.g_2(region);

		this.barDrawable = new u2.k_2(this.barRegion);
		x0(this.barDrawable);

		i0(this.barRegion.c(), 30.0F);
		d0(x, y, align);
		group.v0(this);
		setProgress(1.0F);
	}

	public void setProgress(float value) {
		if (value > 1.0F) {
			value = 1.0F;
		}
		if (value < 0.0F) {
			value = 0.0F;
		}

		float width = value * this.maxWidth;
		this.barRegion.p((int) width);
		m0(width);
	}
}
