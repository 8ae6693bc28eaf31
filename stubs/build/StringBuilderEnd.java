// Stands for an R8 outline of the compiler's string concatenation (toString of data classes), under a renamed class.
package build;

public final class StringBuilderEnd {
    private StringBuilderEnd() {
    }

    /** builder + first + label + second + suffix */
    public static String appendAndBuild(StringBuilder builder, Object first, String label, Object second, String suffix) {
        return builder.append(first).append(label).append(second).append(suffix).toString();
    }
}
