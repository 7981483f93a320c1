package scene;

// Stand-in for the engine's readable Group: the same as r2.e_2.
public class Group extends r2.e_2 {
}
