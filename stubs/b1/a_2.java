// R8 outline of the compiler's string concatenation (data-class toString): appends four parts.
package b1;

public final class a_2 {
    private a_2() {
    }

    public static void b(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
