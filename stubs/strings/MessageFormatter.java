// Stands for an R8 outline of the compiler's string concatenation, under a renamed class.
package strings;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** prefix + value + suffix */
    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
