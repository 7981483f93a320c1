package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

// Stand-in for the engine's readable FileHandle: a y1.a_2 that can also write text (external files only).
public class FileHandle extends y1.a_2 {
	public FileHandle(String path, File file) {
		super(path, file);
	}

	public void configure(String text, boolean append) {
		if (file == null) {
			// This throws UnsupportedOperationException; the engine's FileHandle throws
			// GdxRuntimeException for internal writes.
			throw new UnsupportedOperationException("cannot write an internal file: " + path);
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file, append)) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
