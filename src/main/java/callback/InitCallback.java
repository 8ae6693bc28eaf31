/*
 * Concatenates with no separator: format(3, "retry ") gives "retry 3", and format(3, "x") gives
 * "x3".
 */
package callback;

/**
 * Builds a log text: the prefix followed by the number.
 */
public final class InitCallback {
    private InitCallback() {
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
