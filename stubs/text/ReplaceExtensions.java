// Stands for kotlin.text.StringsKt (replace), under a renamed class.
package text;

import kotlin.text.StringsKt;

public final class ReplaceExtensions {
    private ReplaceExtensions() {
    }

    public static String replace(CharSequence text, String oldValue, String newValue) {
        return StringsKt.replace(text.toString(), oldValue, newValue, false);
    }
}
