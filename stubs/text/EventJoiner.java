// Stands for an R8 outline of the compiler's string concatenation (toString of data classes), under a renamed class.
package text;

public final class EventJoiner {
    private EventJoiner() {
    }

    /** builder + value + suffix */
    public static String join(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder + value + suffix */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
