// R8's outline of a five-part string concatenation (R8 name W2.g_2): b joins the parts (a data class's toString).
package W2;

public final class g_2 {
    private g_2() {
    }

    public static String b(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
