// Stands for kotlin.text.StringsKt (indexOf) and the compiler's string concatenation, under a renamed class.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /** indexOf(char) with the default mask (2 = startIndex, 4 = ignoreCase) */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** the parts joined as string concatenation does */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
