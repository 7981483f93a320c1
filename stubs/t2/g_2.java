package t2;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the engine's Label (obfuscated t2.g_2): text measured with its style's font and font scale, word-wrapped to its width when wrap is on.
public class g_2 extends r2.b_2 {
	public static class a_2 {
		public com.badlogic.gdx.graphics.g2d.a_2 font;
		public z1.b_2 fontColor;

		public a_2(com.badlogic.gdx.graphics.g2d.a_2 font, z1.b_2 color) {
			this.font = font;
			this.fontColor = color;
		}
	}

	public String text;
	public a_2 style;
	public float fontScale = 1;
	public boolean wrap;
	public int align = 8;

	public g_2(CharSequence text, a_2 style) {
		this.text = text.toString();
		this.style = style;
		width = measureWidth();
		height = measureHeight();
	}

	public void F0(CharSequence text) { this.text = text.toString(); }
	public void setText(CharSequence text) { F0(text); }
	public void C0(float scale) { fontScale = scale; }
	public float y0() { return fontScale; }
	public void G0(boolean wrap) { this.wrap = wrap; }
	public void A0(int align) { this.align = align; }
	public void E0(a_2 style) { this.style = style; }
	/**
	 * With wrap on, libGDX's Label reports a preferred width of 0, while this returns the widest
	 * wrapped line.
	 */
	public float c() { return measureWidth(); }
	public float d() { return measureHeight(); }
	public String getText() { return text; }

	// The lines as shown: the text's own lines, word-wrapped to the width when wrap is on.
	private List<String> lines() {
		List<String> lines = new ArrayList<>();
		for (String paragraph : text.split("\n", -1)) {
			if (!wrap || width <= 0) {
				lines.add(paragraph);
				continue;
			}
			String line = null;
			for (String word : paragraph.split(" +")) {
				String longer = line == null ? word : line + " " + word;
				if (line != null && style.font.width(longer) * fontScale > width) {
					lines.add(line);
					longer = word;
				}
				line = longer;
			}
			lines.add(line);
		}
		return lines;
	}

	private float measureWidth() {
		float max = 0;
		for (String line : lines()) {
			max = Math.max(max, style.font.width(line) * fontScale);
		}
		return max;
	}

	private float measureHeight() {
		return lines().size() * style.font.lineHeight() * fontScale;
	}
}
