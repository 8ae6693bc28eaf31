// Stands for an R8 outline of the compiler's string concatenation, under a renamed class.
package util;

public final class EventJoiner {
    private EventJoiner() {
    }

    /** builder + value + suffix */
    public static String join(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
