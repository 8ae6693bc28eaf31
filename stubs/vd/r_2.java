// Stands for kotlin.text.StringsKt (obfuscated members).
package vd;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** contains(CharSequence, Char) */
    public static boolean x(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(CharSequence, Char, startIndex) with the default ignoreCase (mask 4) */
    public static int D(CharSequence text, char c, int startIndex, int mask) {
        // The mask is ignored and ignoreCase is always false here, so only the mask-4 call matches
        // the library.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOfAny(CharSequence, CharArray, startIndex, ignoreCase) */
    public static int F(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank */
    public static boolean G(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringAfterLast(delimiter), missing delimiter gives the string itself */
    public static String X(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** trim(CharSequence) */
    public static CharSequence b0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
