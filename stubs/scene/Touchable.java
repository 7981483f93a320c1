package scene;

// Stand-in for the engine's readable Touchable (same constants as r2.i_2).
public enum Touchable { enabled, disabled }
