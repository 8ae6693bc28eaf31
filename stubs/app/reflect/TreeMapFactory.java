// R8 outline of the compiler's string concatenation (data-class toString): appends the last parts and returns the text.
package app.reflect;

public final class TreeMapFactory {
    private TreeMapFactory() {
    }

    public static String joinParts(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
}
