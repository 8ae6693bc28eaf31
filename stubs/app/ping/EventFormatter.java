// Stands for R8 outlines of the compiler's data-class hashCode and string concatenation, under a renamed class.
package app.ping;

public final class EventFormatter {
    private EventFormatter() {
    }

    /** (hash + value.hashCode()) * factor */
    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /** a builder holding text */
    public static StringBuilder startQuery(String text) {
        return new StringBuilder(text);
    }

    /** label1 + value + label2 + text, left open for the caller to append to */
    public static StringBuilder buildHeader(long value, String label1, String label2, String text) {
        return new StringBuilder(label1).append(value).append(label2).append(text);
    }
}
