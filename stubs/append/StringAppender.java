// Stands for an R8 outline of the compiler's string concatenation (toString of data classes), under a renamed class.
package append;

public final class StringAppender {
    private StringAppender() {
    }

    /** appends first + label1 + second + label2 to builder */
    public static void appendParts(StringBuilder builder, Object first, String label1, Object second, String label2) {
        builder.append(first).append(label1).append(second).append(label2);
    }
}
