package r1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

// Stand-in for the engine's Preferences (obfuscated r1.p_2): a Properties file NAME.prefs in the external folder, written on flush.
public class p_2 {
	private final File file;
	private final Properties values = new Properties();

	public p_2(String name) {
		file = new File(core.Files.externalDir(), name + ".prefs");
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				values.load(in);
			} catch (IOException e) {
				// A read failure throws here; the engine's desktop Preferences print it and start
				// empty.
				throw new UncheckedIOException(e);
			}
		}
	}

	public synchronized boolean b(String key, boolean def) {
		String v = values.getProperty(key);
		return v == null ? def : Boolean.parseBoolean(v);
	}

	public synchronized int d(String key, int def) {
		String v = values.getProperty(key);
		return v == null ? def : Integer.parseInt(v);
	}

	public synchronized String e(String key, String def) {
		return values.getProperty(key, def);
	}

	public synchronized p_2 f(String key, boolean v) {
		values.setProperty(key, String.valueOf(v));
		return this;
	}

	public synchronized p_2 c(String key, int v) {
		values.setProperty(key, String.valueOf(v));
		return this;
	}

	public synchronized p_2 a(String key, String v) {
		values.setProperty(key, v);
		return this;
	}

	public synchronized void flush() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			// This writes plain Properties text; the engine's desktop Preferences use the XML
			// properties format.
			values.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
