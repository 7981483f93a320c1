package core;

import java.io.File;

import files.FileHandle;

// Stand-in for the engine's Files: internal files are classpath resources, external ones live in the folder of the system property external.dir (default: user home).
public class Files {
	public static File externalDir() {
		return new File(System.getProperty("external.dir", System.getProperty("user.home")));
	}

	public FileHandle internal(String path) { return new FileHandle(path, null); }
	public FileHandle external(String path) { return new FileHandle(path, new File(externalDir(), path)); }
	public FileHandle b(String path) { return internal(path); }
	public FileHandle c(String path) { return external(path); }
}
