// R8 outline of the compiler's string concatenation of four parts.
package i;

public final class s_2 {
    private s_2() {
    }

    public static String b(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
