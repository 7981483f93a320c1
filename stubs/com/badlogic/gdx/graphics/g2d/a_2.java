package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.InputStream;

// Stand-in for the engine's BitmapFont (obfuscated g2d.a_2): the font file is a TrueType file, measured with java.awt at 40 px.
public class a_2 {
	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

	public final Font font;
	public final a2.g_2 region;
	public final boolean flip;

	public a_2(y1.a_2 fontFile, a2.g_2 region, boolean flip) {
		try (InputStream in = fontFile.read()) {
			font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(40f);
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot load font " + fontFile.path(), e);
		}
		this.region = region;
		// flip is only stored here; the engine's BitmapFont flips its glyphs for a y-down camera.
		this.flip = flip;
	}

	public a2.g_2 x() { return region; }

	public float width(String line) {
		return (float) font.getStringBounds(line, CONTEXT).getWidth();
	}

	public float lineHeight() {
		return font.getLineMetrics("Ag", CONTEXT).getHeight();
	}
}
