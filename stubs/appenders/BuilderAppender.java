// R8 outline of the compiler's string concatenation (data-class toString): appends a value, a label, a value and the next label.
package appenders;

public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static void append(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
