// Stands for the compiler's StringBuilder start of a string concatenation, under a renamed class.
package builders;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /** a StringBuilder holding the parts, for the caller to append the rest */
    public static StringBuilder create(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
