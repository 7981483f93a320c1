package t6;

// Stand-in for Firebase's clock (obfuscated t6.f_2).
public interface f_2 {
}
