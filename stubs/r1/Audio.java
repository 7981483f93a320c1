package r1;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

// Stand-in for the engine's Audio: loads sound and music files (they must exist) into objects that report what they play.
public class Audio {
	static String load(y1.a_2 file) {
		try (InputStream in = file.read()) {
			in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return file.nameWithoutExtension();
	}

	public Sound newSound(y1.a_2 file) { return new Sound(load(file)); }
	public Music newMusic(y1.a_2 file) { return new Music(load(file)); }
}
