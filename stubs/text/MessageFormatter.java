// Stands for an R8 outline of the compiler's string concatenation, under a renamed class.
package text;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** prefix + value + suffix */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
