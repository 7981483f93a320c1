package z1;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

// Stand-in for the engine's Texture (obfuscated z1.m_2): the size of its image file (or pixmap) and a name; no pixels kept.
public class m_2 {
	public enum b_2 { Linear }

	public final String name;
	public final int width, height;
	public b_2 minFilter, magFilter;

	public m_2(y1.a_2 file) {
		try (InputStream in = file.read()) {
			BufferedImage image = ImageIO.read(in);
			if (image == null) {
				throw new IOException("not an image: " + file.path());
			}
			width = image.getWidth();
			height = image.getHeight();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		name = file.nameWithoutExtension();
	}

	public m_2(k_2 pixmap) {
		name = "color";
		width = pixmap.width;
		height = pixmap.height;
	}

	public int e0() { return width; }
	public int b0() { return height; }
	public String getName() { return name; }

	public void N(b_2 min, b_2 mag) {
		// The filters are only stored here, while libGDX's setFilter also applies them to the
		// texture in GL.
		minFilter = min;
		magFilter = mag;
	}
}
