package y1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

// Stand-in for the engine's FileHandle (obfuscated y1.a_2): a classpath resource (file == null) or a file on disk.
public class a_2 {
	protected final String path;
	protected final File file;

	public a_2(String path, File file) {
		this.path = path;
		this.file = file;
	}

	public String path() { return path; }

	public boolean exists() {
		return file != null ? file.exists() : a_2.class.getClassLoader().getResource(path) != null;
	}

	public String nameWithoutExtension() {
		String name = path.substring(path.lastIndexOf('/') + 1);
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	public InputStream read() {
		try {
			InputStream in = file != null ? new FileInputStream(file) : a_2.class.getClassLoader().getResourceAsStream(path);
			if (in == null) {
				throw new FileNotFoundException("internal file not found: " + path);
			}
			return in;
		} catch (FileNotFoundException e) {
			// Failures come out as UncheckedIOException, where libGDX throws GdxRuntimeException.
			throw new UncheckedIOException(e);
		}
	}

	public String r() {
		try (InputStream in = read()) {
			// The text is always read as UTF-8, while libGDX's readString() without a charset uses
			// the platform default.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
