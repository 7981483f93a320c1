package timing;

// Stand-in for the engine's readable Timer: the same queue as v2.z_2.
public class Timer {
	public abstract static class Task extends v2.z_2.a_2 {
	}

	public static void schedule(Task task, float delay) {
		v2.z_2.c(task, delay);
	}
}
