// R8 outline of the compiler's string concatenation (data-class toString): appends an int and three parts.
package Ec;

public final class f_2 {
    private f_2() {
    }

    public static void f(StringBuilder sb, int value, String a, String b, String c) {
        sb.append(value);
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }
}
