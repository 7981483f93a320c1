package o2;

import java.util.function.UnaryOperator;

// Stand-in for the engine's Interpolation (obfuscated o2.e_2): a = linear, c = smooth, f = pow2Out, g = pow2In.
public abstract class e_2 {
	public static final e_2 a = of(t -> t);
	public static final e_2 c = of(t -> t * t * (3 - 2 * t));
	public static final e_2 f = of(t -> 1 - (1 - t) * (1 - t));
	public static final e_2 g = of(t -> t * t);

	public abstract float apply(float t);

	private static e_2 of(UnaryOperator<Float> fn) {
		return new e_2() {
			@Override
			public float apply(float t) {
				return fn.apply(t);
			}
		};
	}
}
