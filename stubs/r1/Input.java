package r1;

// Stand-in for the engine's Input: keeps the stage that takes input, which host.Headless feeds taps to.
public class Input {
	public r2.h_2 processor;
	public boolean catchBack;

	public void a(r2.h_2 stage) { processor = stage; }
	public void b(boolean catchBack) { this.catchBack = catchBack; }
}
