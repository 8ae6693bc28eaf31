// Stands for an R8 outline of the compiler's data-class toString, under a renamed class: see strings.BuilderAppender.
package b1;

public final class BuilderAppender {
    private BuilderAppender() {
    }

    /** appends first + label1 + second + label2 to builder */
    public static void append(StringBuilder builder, Object first, String label1, Object second, String label2) {
        strings.BuilderAppender.appendFields(builder, first, label1, second, label2);
    }
}
