// Stands for an R8 outline of the compiler's data-class toString, under a renamed class: builder + first + label1 +
// second + label2, as a string.
package A7;

public final class TreeMapFactory {
    private TreeMapFactory() {
    }

    public static String joinParts(StringBuilder builder, Object first, String label1, Object second, String label2) {
        return builder.append(first).append(label1).append(second).append(label2).toString();
    }
}
