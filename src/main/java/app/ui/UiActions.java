/*
 * Builds actions from s2.a_2 factories and queues each on an actor with k. When a listener
 * argument is not null, the action and the listener are put together in an s2.j_2 instead of being
 * queued alone. The blink, swing and pulse helpers also pair two actions in an s2.j_2 and pass it
 * to s2.a_2.h. Several methods call a0 with 1, or with the given alignment, before queuing.
 */
package app.ui;

public class UiActions {

	/**
	 * Moves relative to the actor's current K(1) and M(1) position, with alignment 1 and a fixed
	 * 0.5 s duration. Offsets of 0,0 target the spot it already occupies.
	 */
	public static void addMoveBy(r2.b_2 actor, float offsetX, float offsetY, o2.e_2 interpolation) {
		actor.a0(1);
		addTimedMove(actor, actor.K(1) + offsetX, actor.M(1) + offsetY, 1, 0.5F, interpolation, null);
	}

	public static void addMoveTo(r2.b_2 actor, float x, float y, o2.e_2 interpolation) {
		// Uses alignment 1 and 0.5, the same fixed values as addMoveBy, with no listener.
		actor.a0(1);
		addTimedMove(actor, x, y, 1, 0.5F, interpolation, null);
	}

	public static void addFadeIn(r2.b_2 actor, float duration, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.e(duration, o2.e_2.c));
		} else {
			actor.k(new s2.j_2(s2.a_2.e(duration, o2.e_2.c), listener));
		}
	}

	public static void addFadeOut(r2.b_2 actor, float duration, r2.a_2 listener) {
		if (listener == null) {
			// Mirrors addFadeIn with s2.a_2.g in place of s2.a_2.e; the interpolation is fixed to
			// o2.e_2.c in both.
			actor.k(s2.a_2.g(duration, o2.e_2.c));
		} else {
			actor.k(new s2.j_2(s2.a_2.g(duration, o2.e_2.c), listener));
		}
	}

	public static void addBlinkAction(r2.b_2 actor, float duration) {
		actor.k(s2.a_2.h(new s2.j_2(s2.a_2.d(duration), s2.a_2.f(duration))));
	}

	public static void addSwingAction(r2.b_2 actor, float firstAngle, float secondAngle, float duration) {
		actor.a0(1);
		// Both angles share one duration, and the pair is passed through s2.a_2.h as in
		// addBlinkAction.
		actor.k(s2.a_2.h(new s2.j_2(s2.a_2.l(firstAngle, duration), s2.a_2.l(secondAngle, duration))));
	}

	/**
	 * firstScale is passed for both axes, and so is secondScale, so the two steps scale uniformly.
	 */
	public static void addPulseAction(r2.b_2 actor, float firstScale, float secondScale, float duration) {
		actor.a0(1);
		actor.k(s2.a_2.h(new s2.j_2(s2.a_2.n(firstScale, firstScale, duration), s2.a_2.n(secondScale, secondScale, duration))));
	}

	/**
	 * Takes an explicit alignment and duration; addMoveBy and addMoveTo both reach it with
	 * alignment 1 and 0.5.
	 */
	public static void addTimedMove(r2.b_2 actor, float x, float y, int alignment, float duration, o2.e_2 interpolation, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.k(x, y, alignment, duration, interpolation));
		} else {
			actor.k(new s2.j_2(s2.a_2.k(x, y, alignment, duration, interpolation), listener));
		}
	}

	/**
	 * Same as addListenedRotation with a null listener.
	 */
	public static void addDefaultRotation(r2.b_2 actor, float degrees, float duration) {
		actor.k(s2.a_2.m(degrees, duration, o2.e_2.a));
	}

	/**
	 * Unlike addListenedRotation, the caller chooses the interpolation instead of it being fixed
	 * to o2.e_2.a.
	 */
	public static void addInterpolatedRotation(r2.b_2 actor, float degrees, float duration, o2.e_2 interpolation, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.m(degrees, duration, interpolation));
		} else {
			actor.k(new s2.j_2(s2.a_2.m(degrees, duration, interpolation), listener));
		}
	}

	public static void addListenedRotation(r2.b_2 actor, float degrees, float duration, r2.a_2 listener) {
		if (listener == null) {
			actor.k(s2.a_2.m(degrees, duration, o2.e_2.a));
		} else {
			actor.k(new s2.j_2(s2.a_2.m(degrees, duration, o2.e_2.a), listener));
		}
	}

	public static void addScale(r2.b_2 actor, float scaleX, float scaleY, float duration, o2.e_2 interpolation, r2.a_2 listener) {
		// Fixes alignment to 1 and forwards every other argument to addTimedScale unchanged.
		addTimedScale(actor, scaleX, scaleY, 1, duration, interpolation, listener);
	}

	/**
	 * Fixes interpolation to o2.e_2.a and alignment to 1. The arguments reach s2.a_2.o in scaleX,
	 * scaleY, duration order.
	 */
	public static void addDefaultScale(r2.b_2 actor, float scaleX, float scaleY, float duration, r2.a_2 listener) {
		addScale(actor, scaleX, scaleY, duration, o2.e_2.a, listener);
	}

	public static void addTimedScale(r2.b_2 actor, float scaleX, float scaleY, int alignment, float duration, o2.e_2 interpolation, r2.a_2 listener) {
		// The alignment goes to a0 on the actor, not to s2.a_2.o, whose arguments are only the
		// scales, duration and interpolation.
		actor.a0(alignment);
		if (listener == null) {
			actor.k(s2.a_2.o(scaleX, scaleY, duration, interpolation));
		} else {
			actor.k(new s2.j_2(s2.a_2.o(scaleX, scaleY, duration, interpolation), listener));
		}
	}
}
