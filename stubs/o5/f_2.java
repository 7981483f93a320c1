package o5;

// Stand-in for Firebase's app object (obfuscated o5.f_2).
public class f_2 {
}
