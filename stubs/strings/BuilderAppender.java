// Stands for an R8 outline of the compiler's string concatenation, under a renamed class.
package strings;

public final class BuilderAppender {
    private BuilderAppender() {
    }

    /** appends first + label1 + second + label2 to builder */
    public static void appendFields(StringBuilder builder, Object first, String label1, Object second, String label2) {
        builder.append(first).append(label1).append(second).append(label2);
    }
}
