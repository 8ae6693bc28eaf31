// Stands for R8 outlines of the compiler's data-class hashCode and string concatenation, under a renamed class.
package app.compose.util;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** (hash + value.hashCode()) * factor */
    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /** (hash + value.hashCode()) * factor */
    public static int combineString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** prefix + value + suffix */
    public static String concat(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix, left open for the caller to append to */
    public static StringBuilder newBuilder(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
