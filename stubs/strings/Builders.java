// Stands for an R8 outline of the compiler's string concatenation, under a renamed class.
package strings;

public final class Builders {
    private Builders() {
    }

    /** prefix + value + suffix, left open for the caller to append to */
    public static StringBuilder of(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
