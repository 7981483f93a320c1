package v2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Stand-in for the engine's Timer (obfuscated v2.z_2): one queue of tasks run by update() once their delay has passed on its clock.
public class z_2 {
	public abstract static class a_2 {
		public abstract void run();
	}

	private record Entry(a_2 task, double due) {
	}

	private static final List<Entry> queue = new ArrayList<>();
	private static double clock;

	public static synchronized void c(a_2 task, float delaySeconds) {
		queue.add(new Entry(task, clock + delaySeconds));
	}

	// Advances the clock and runs, in schedule order, the tasks that fell due; tasks they schedule wait for a later call.
	public static void update(float delta) {
		List<a_2> due = new ArrayList<>();
		synchronized (z_2.class) {
			clock += delta;
			for (Iterator<Entry> it = queue.iterator(); it.hasNext();) {
				Entry e = it.next();
				if (e.due <= clock + 1e-6) {
					due.add(e.task);
					it.remove();
				}
			}
		}
		for (a_2 task : due) {
			task.run();
		}
	}
}
