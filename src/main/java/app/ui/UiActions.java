package app.ui;

public class UiActions {

	/**
	 * Moves relative to the actor's current K(1) and M(1) position, with alignment 1 and a fixed
	 * 0.5 delay. Offsets of 0,0 target the spot it already occupies.
	 */
	public static void addOffsetEffect(r2.b_2 actor, float offsetX, float offsetY, o2.e_2 interpolation) {
		actor.a0(1);
		addTimedEffect(actor, actor.K(1) + offsetX, actor.M(1) + offsetY, 1, 0.5F, interpolation, null);
	}

	public static void addEffectAt(r2.b_2 actor, float x, float y, o2.e_2 interpolation) {
		actor.a0(1);
		addTimedEffect(actor, x, y, 1, 0.5F, interpolation, null);
	}

	/**
	 * listener may be null; the action is then added without being paired in a j_2. Every listener
	 * parameter in this class works the same way.
	 */
	public static void addFilledBox(r2.b_2 actor, float size, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.e(size, o2.e_2.c));
		} else {
			actor.k(new s2.j_2(s2.a_2.e(size, o2.e_2.c), listener));
		}
	}

	public static void addOutlineBox(r2.b_2 actor, float size, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.g(size, o2.e_2.c));
		} else {
			actor.k(new s2.j_2(s2.a_2.g(size, o2.e_2.c), listener));
		}
	}

	public static void addSpinAction(r2.b_2 actor, float duration) {
		actor.k(s2.a_2.h(new s2.j_2(s2.a_2.d(duration), s2.a_2.f(duration))));
	}

	public static void addResizeAction(r2.b_2 actor, float targetWidth, float targetHeight, float delay) {
		actor.a0(1);
		actor.k(s2.a_2.h(new s2.j_2(s2.a_2.l(targetWidth, delay), s2.a_2.l(targetHeight, delay))));
	}

	/**
	 * grow is passed for both axes, and so is shrink, so the two steps scale uniformly.
	 */
	public static void addPulseAction(r2.b_2 actor, float grow, float shrink, float delay) {
		actor.a0(1);
		actor.k(s2.a_2.h(new s2.j_2(s2.a_2.n(grow, grow, delay), s2.a_2.n(shrink, shrink, delay))));
	}

	public static void addTimedEffect(r2.b_2 actor, float x, float y, int alignment, float delay, o2.e_2 interpolation, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.k(x, y, alignment, delay, interpolation));
		} else {
			actor.k(new s2.j_2(s2.a_2.k(x, y, alignment, delay, interpolation), listener));
		}
	}

	/**
	 * Same as addListenedMarker with a null listener.
	 */
	public static void addDefaultMarker(r2.b_2 actor, float x, float y) {
		actor.k(s2.a_2.m(x, y, o2.e_2.a));
	}

	public static void addColoredMarker(r2.b_2 actor, float x, float y, o2.e_2 interpolation, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.m(x, y, interpolation));
		} else {
			actor.k(new s2.j_2(s2.a_2.m(x, y, interpolation), listener));
		}
	}

	public static void addListenedMarker(r2.b_2 actor, float x, float y, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.m(x, y, o2.e_2.a));
		} else {
			actor.k(new s2.j_2(s2.a_2.m(x, y, o2.e_2.a), listener));
		}
	}

	public static void addFadeIn(r2.b_2 actor, float alpha, float delay, float duration, o2.e_2 interpolation, r2.a_2 listener) {
		addTimedFadeIn(actor, alpha, delay, 1, duration, interpolation, listener);
	}

	/**
	 * Fixes interpolation to o2.e_2.a and alignment to 1. The arguments reach s2.a_2.o in alpha,
	 * delay, duration order.
	 */
	public static void addDefaultFadeIn(r2.b_2 actor, float alpha, float delay, float duration, r2.a_2 listener) {
		addFadeIn(actor, alpha, delay, duration, o2.e_2.a, listener);
	}

	public static void addTimedFadeIn(r2.b_2 actor, float alpha, float delay, int alignment, float duration, o2.e_2 interpolation, r2.a_2 listener) {
		actor.a0(alignment);
		if (listener == null) {
			actor.k(s2.a_2.o(alpha, delay, duration, interpolation));
		} else {
			actor.k(new s2.j_2(s2.a_2.o(alpha, delay, duration, interpolation), listener));
		}
	}
}
