package z2;

// Stand-in for the platform hooks (obfuscated z2.b_2): a_5.e reports the screen shown.
public class b_2 {
	public static class a_5 {
		public static void e(String screen) {
			System.out.println("screen: " + screen);
		}
	}
}
