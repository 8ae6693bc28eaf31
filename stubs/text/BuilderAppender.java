// Stands for the compiler's StringBuilder appends of a string concatenation, under a renamed class.
package text;

public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static StringBuilder append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
