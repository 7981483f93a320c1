package actions;

// Stand-in for the engine's readable sequence action.
public class ListenedAction extends s2.j_2 {
	public ListenedAction(r2.a_2... actions) {
		super(actions);
	}
}
