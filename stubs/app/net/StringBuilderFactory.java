// Stands for an R8 outline of the compiler's string concatenation (toString of data classes), under a renamed class.
package app.net;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /** label1 + first + label2 + second + label3, left open for the caller to append to */
    public static StringBuilder of(String label1, Object first, String label2, Object second, String label3) {
        return new StringBuilder(label1).append(first).append(label2).append(second).append(label3);
    }
}
