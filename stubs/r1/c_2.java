package r1;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the engine's Application (obfuscated r1.c_2): a desktop app that logs to standard output and hands out preferences.
public class c_2 {
	public enum a_2 { Android, Desktop, WebGL }

	private final Map<String, p_2> prefs = new HashMap<>();

	public a_2 getType() { return a_2.Desktop; }

	public void b(String tag, String msg) {
		System.out.println(tag + ": " + msg);
	}

	public synchronized p_2 g(String name) {
		return prefs.computeIfAbsent(name, p_2::new);
	}
}
