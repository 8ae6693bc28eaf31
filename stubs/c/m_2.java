// R8 outline of the compiler's string concatenation: appends a value and a tail, then toString.
package c;

public final class m_2 {
    private m_2() {
    }

    public static String a(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
