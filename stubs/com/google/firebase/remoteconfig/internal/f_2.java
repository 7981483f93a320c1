package com.google.firebase.remoteconfig.internal;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

// Stand-in for Firebase's realtime config update client (obfuscated internal.f_2): no server; records the flag and the streams it would open.
public class f_2 {
	public final Set<a7.b_2> listeners;
	public Boolean enabled;
	public int streamsOpened;

	public f_2(o5.f_2 app, t6.f_2 clock, d_2 installations, b_2 activeConfig, android.content.Context context, String appId,
			Set<a7.b_2> listeners, e_2 settings, ScheduledExecutorService executor) {
		this.listeners = listeners;
	}

	public synchronized void z(boolean flag) { enabled = flag; }

	public synchronized void C() {
		if (!listeners.isEmpty()) {
			streamsOpened++;
			System.out.println("config: update stream opened");
		}
	}
}
