// Stands for an R8 outline of the compiler's data-class toString, under a renamed class: see strings.StringBuilderFactory.
package U4;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /** label1 + first + label2 + second + label3, left open for the caller to append to */
    public static StringBuilder start(String label1, Object first, String label2, Object second, String label3) {
        return strings.StringBuilderFactory.create(label1, first, label2, second, label3);
    }
}
