// Stands for kotlin.text.StringsKt (toLongOrNull, under a renamed class).
package text;

public final class IdParser {
    private IdParser() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
