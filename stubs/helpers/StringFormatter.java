// Stands for an R8 outline of the compiler's string concatenation (toString of data classes), under a renamed class.
package helpers;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** builder + value + suffix */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
