// Stands for kotlin.text.StringsKt (toLongOrNull as parse, under a renamed class).
package strings;

public final class IdParser {
    private IdParser() {
    }

    public static Long parse(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
