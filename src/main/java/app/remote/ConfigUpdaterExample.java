/*
 * Runs a ConfigUpdater through setEnabled(false), setEnabled(true) and refreshIfListening,
 * printing the update client's enabled flag and opened-stream count after each call. The
 * single-thread scheduled executor handed to the updater is shut down at the end, so its thread
 * lets the JVM exit.
 */
package app.remote;

import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.d_2;
import com.google.firebase.remoteconfig.internal.e_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a ConfigUpdater from the stand-in parts (no Context here), registers a listener and
 * prints what the update client did after each call.
 */
public class ConfigUpdaterExample {

	public static void main(String[] args) {
		ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
		ConfigUpdater updater = new ConfigUpdater(new o5.f_2(), new t6.f_2() {}, new d_2(), new b_2(), null, "example-app", new e_2(), executor);
		// Registered before any call, so every report below shows the case with a listener
		// present; ConfigUpdaterTest covers the same calls without one.
		updater.listeners.add(new a7.b_2() {});
		updater.setEnabled(false);
		report(updater, "setEnabled(false)");
		updater.setEnabled(true);
		report(updater, "setEnabled(true)");
		updater.refreshIfListening();
		report(updater, "refreshIfListening()");
		executor.shutdown();
	}

	static void report(ConfigUpdater updater, String call) {
		System.out.println(call + ": client flag " + updater.updateClient.enabled + ", streams opened " + updater.updateClient.streamsOpened);
	}
}
