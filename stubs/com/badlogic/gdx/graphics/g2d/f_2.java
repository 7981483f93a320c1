package com.badlogic.gdx.graphics.g2d;

// Stand-in for the engine's TextureAtlas (obfuscated g2d.f_2): keeps its file; nothing reads regions from it.
public class f_2 {
	public final y1.a_2 file;

	public f_2(y1.a_2 file) {
		this.file = file;
	}
}
