package u2;

// Stand-in for the engine's Drawable (obfuscated u2.e_2).
public interface e_2 {
}
