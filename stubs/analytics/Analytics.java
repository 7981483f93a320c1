package analytics;

// Stand-in for the analytics and remote-config service: no remote values here; events are printed.
public class Analytics {
	public static Analytics instance = new Analytics();

	public double getNumber(String key, double def) { return def; }
	public void logEvent(String name) { System.out.println("analytics: " + name); }
	public void flush() { System.out.println("analytics: flush"); }
}
