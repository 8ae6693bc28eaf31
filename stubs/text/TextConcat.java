// Stands for the compiler's string concatenation (prefix, then value), under a renamed class.
package text;

public final class TextConcat {
    private TextConcat() {
    }

    /** prefix + value */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
