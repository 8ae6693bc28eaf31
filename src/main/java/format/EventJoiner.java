/*
 * Finishes a StringBuilder in place and returns its full text.
 */
package format;

/**
 * Ends a toString text: appends the last value and the closing text.
 */
public final class EventJoiner {
    private EventJoiner() {
    }

    public static String join(StringBuilder builder, Object value, String end) {
        // A null value is appended as the text null.
        return builder.append(value).append(end).toString();
    }
}
