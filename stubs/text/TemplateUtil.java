// Stands for kotlin.text.StringsKt (under a renamed class; parameters in the order the callers pass them).
package text;

import kotlin.text.StringsKt;

public final class TemplateUtil {
    private TemplateUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** startsWith(prefix, startIndex, ignoreCase) */
    public static boolean startsWithAt(String text, boolean ignoreCase, int startIndex, String prefix) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** repeat(text, count) */
    public static String repeat(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
