/*
 * Keeps one ordered, duplicate-free set of listeners and gives that same set object to an update
 * client built from all the other constructor arguments. setEnabled forwards the flag to the
 * client's z method and, only when disabling, goes on to refreshIfListening, which calls C on the
 * client if any listener is registered.
 */
package app.remote;

import a7.b_2;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.d_2;
import com.google.firebase.remoteconfig.internal.e_2;
import com.google.firebase.remoteconfig.internal.f_2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigUpdater {
  /**
   * The update client holds this same set object, so listeners added here are visible to it.
   */
  public final Set<b_2> listeners;
  public final f_2 updateClient;
  public final t6.f_2 clock;
  public final Context context;
  public ConfigUpdater(o5.f_2 app, t6.f_2 clock, d_2 installationsDatabase, com.google.firebase.remoteconfig.internal.b_2 activeConfig, Context context, String appId, e_2 settings, ScheduledExecutorService scheduledExecutorService) {
    this.listeners = new LinkedHashSet<>();
    this.updateClient = new f_2(app, clock, installationsDatabase, activeConfig, context, appId, listeners, settings, scheduledExecutorService);
    this.clock = clock;
    this.context = context;
  }

  public synchronized void setEnabled(boolean enabled) {
    this.updateClient.z(enabled);
    if (!enabled) {
      refreshIfListening();
    }
  }

  /**
   * Does nothing on an empty set; synchronized like setEnabled, so the emptiness check and the
   * call stay together.
   */
  public final synchronized void refreshIfListening() {
    if (!this.listeners.isEmpty()) {
      this.updateClient.C();
    }
  }
}
