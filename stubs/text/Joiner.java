// Stands for the compiler's string concatenation of two ints with their labels, under a renamed class.
package text;

public final class Joiner {
    private Joiner() {
    }

    /** label1 + first + label2 + second + label3, left open for the caller to append to */
    public static StringBuilder joinInts(int first, int second, String label1, String label2, String label3) {
        return new StringBuilder().append(label1).append(first).append(label2).append(second).append(label3);
    }
}
