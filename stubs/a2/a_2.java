package a2;

// Stand-in for the engine's Batch (obfuscated a2.a_2): nothing is drawn.
public class a_2 {
}
