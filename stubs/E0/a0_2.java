// R8 outlines of the compiler's data-class hashCode ((hash + value.hashCode()) * factor) and toString (a builder of prefix, long, text).
package E0;

public final class a0_2 {
    private a0_2() {
    }

    public static int b(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static StringBuilder e(String prefix, long value, String text) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(text);
        return builder;
    }
}
