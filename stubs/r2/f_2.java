package r2;

// Stand-in for the engine's InputEvent (obfuscated r2.f_2): handed to listeners, carries nothing here.
public class f_2 {
}
