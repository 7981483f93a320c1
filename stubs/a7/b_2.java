package a7;

// Stand-in for Firebase's config update listener (obfuscated a7.b_2).
public interface b_2 {
}
