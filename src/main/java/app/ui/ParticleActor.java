/*
 * Wraps one particle emitter as a stage actor. The constructor loads it from path, with images
 * from particles/, then scales and places it, and adds itself to group if one is given. Each j
 * step advances the emitter while active. When r() reports true, a looping effect restarts and a
 * one-shot effect calls T(). p0 changes only the y, keeping the x given at construction.
 */
package app.ui;

import gameGDX.GLoad;

public class ParticleActor
		extends r2.b_2 {

	public com.badlogic.gdx.graphics.g2d.d_2 emitter = new com.badlogic.gdx.graphics.g2d.d_2();

	public boolean looping = false;
	public boolean active = false;
	public float emitterX;

	public ParticleActor(String path, float x, float y, float emitterScale, boolean looping, boolean active, r2.e_2 group) {
		try {
			this.emitterX = x;
			this.looping = looping;
			this.active = active;

			this.emitter.x(GLoad.getFile(path), GameUtils.getFileHandle("particles/"));
			this.emitter.U(emitterScale);
			this.emitter.W(x, y);

			if (!looping) {
				this.emitter.X();
			}

			if (group != null) {
				group.v0(this);
			}
		} catch (Exception e) {
			GameUtils.logMessage("Error Particle " + e.getMessage());
		}
	}

	@Override
	public void f0(float scale) {
		emitter.U(scale);
	}

	@Override
	public void j(float delta) {
		if (!active) {
			return;
		}

		if (emitter != null) {
			if (!looping && emitter.r()) {
				T();
				return;
			}

			if (looping && emitter.r()) {
				emitter.X();
			}

			emitter.Y(delta);
		}
	}

	@Override
	public void p0(float y) {
		emitter.W(emitterX, y);
	}

	@Override
	public void s(a2.a_2 batch, float alphaModulation) {
		if (emitter != null && active) {
			emitter.n(batch);
		}
	}

	/**
	 * This releases the emitter's textures. Once it runs, j and s return early without using the
	 * emitter.
	 */
	public void dispose() {
		emitter.a();
		emitter = null;
		active = false;

		T();
	}
}
