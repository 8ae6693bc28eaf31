// Stands for an R8 outline of the compiler's string concatenation (the tail of a data-class toString).
package joining;

public final class PartsJoiner {
    private PartsJoiner() {
    }

    public static String join(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
}
