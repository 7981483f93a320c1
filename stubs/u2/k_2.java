package u2;

// Stand-in for the engine's TextureRegionDrawable (obfuscated u2.k_2): a drawable showing one region.
public class k_2 implements e_2 {
	public final a2.g_2 region;

	public k_2(a2.g_2 region) {
		this.region = region;
	}
}
