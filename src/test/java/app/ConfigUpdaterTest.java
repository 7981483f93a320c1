/*
 * Checks how ConfigUpdater passes its enabled flag to the update client and when it opens a
 * stream, with and without a registered listener. JUnit builds a new class instance for each test
 * method, so each test starts with a fresh updater and zero streams.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.remote.ConfigUpdater;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.d_2;
import com.google.firebase.remoteconfig.internal.e_2;
import org.junit.jupiter.api.Test;

class ConfigUpdaterTest {

	ConfigUpdater updater = new ConfigUpdater(new o5.f_2(), new t6.f_2() {}, new d_2(), new b_2(), null, "app", new e_2(), null);

	@Test
	void setEnabledHandsTheFlagOnAndDisablingOpensTheStreamOnlyWithAListener() {
		updater.setEnabled(false);
		assertEquals(false, updater.updateClient.enabled);
		assertEquals(0, updater.updateClient.streamsOpened);
		updater.listeners.add(new a7.b_2() {});
		updater.setEnabled(true);
		assertEquals(true, updater.updateClient.enabled);
		assertEquals(0, updater.updateClient.streamsOpened);
		// Only this disable, made after a listener was added, opens a stream. The first disable,
		// made with no listener, left the count at 0.
		updater.setEnabled(false);
		assertEquals(1, updater.updateClient.streamsOpened);
	}

	@Test
	void refreshOpensTheStreamOnlyWhileAListenerIsRegistered() {
		updater.refreshIfListening();
		assertEquals(0, updater.updateClient.streamsOpened);
		updater.listeners.add(new a7.b_2() {});
		updater.refreshIfListening();
		assertEquals(1, updater.updateClient.streamsOpened);
	}
}
