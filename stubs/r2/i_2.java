package r2;

// Stand-in for the engine's Touchable (obfuscated r2.i_2).
public enum i_2 { enabled, disabled }
