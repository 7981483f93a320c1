package com.badlogic.gdx.graphics.g2d;

// Stand-in for the engine's ParticleEffect (obfuscated g2d.d_2): the effect file gives a line "duration SECONDS"; it is complete once that much time has passed since a start.
public class d_2 {
	public float duration, elapsed, scale = 1, x, y;
	public boolean started;

	public void x(y1.a_2 effectFile, y1.a_2 imagesDir) {
		for (String line : effectFile.r().split("\n")) {
			String[] parts = line.trim().split("\\s+");
			if (parts.length == 2 && parts[0].equals("duration")) {
				duration = Float.parseFloat(parts[1]);
				return;
			}
		}
		throw new IllegalArgumentException("no duration line in " + effectFile.path());
	}

	public void U(float scale) { this.scale = scale; }

	public void W(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void X() {
		started = true;
		elapsed = 0;
	}

	public void Y(float delta) {
		if (started) {
			elapsed += delta;
		}
	}

	public boolean r() { return started && elapsed >= duration; }

	/**
	 * The body is empty here, while the engine's ParticleEffect draws its particles with the
	 * batch.
	 */
	public void n(a2.a_2 batch) {
	}

	// Dispose: releases the images that x() loaded; this stand-in loads none, so there is nothing to free.
	public void a() {
	}
}
