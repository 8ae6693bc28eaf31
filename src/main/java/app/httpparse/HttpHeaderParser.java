package app.httpparse;

import Lb.o_2;

import java.util.ArrayList;
import java.util.Set;

import kotlin.text.Regex;

/**
 * Helpers for tokenising HTTP header values, such as authentication parameters.
 */
public final class HttpHeaderParser {
    public static final Set<Character> tokenChars = o_2.Y(new Character[]{'!', '#', '$', '%', '&', '\'', '*', '+', '-', '.', '^', '_', '`', '|', '~'});
    public static final Set<Character> extraTokenChars = o_2.Y(new Character[]{'-', '.', '_', '~', '+', '/'});
    /**
     * Matches a token68 value: allowed characters followed by optional padding equals signs.
     */
    public static final Regex token68Pattern = new Regex("[a-zA-Z0-9\\-._~+/]+=*");
    public static final Regex escapedCharPattern = new Regex("\\\\.");

    // Letters, digits and the extra token characters.
    public static final boolean isTokenChar(char c) {
        // Upper bounds are exclusive: '{' follows 'z', '[' follows 'Z' and ':' follows '9'.
        return 'a' <= c && c < '{' || 'A' <= c && c < '[' || '0' <= c && c < ':' || tokenChars.contains(c);
    }

    // Adds the element and returns the index after the comma, -1 at the end of input, or null if no separator follows.
    public static final Integer parseListElement(ArrayList arrayList, HeaderParameter parameter, int index, String str) {
        // An element must end at the end of input or at a comma; anything else rejects the list.
        if (index != str.length() && str.charAt(index) != ',') {
            return null;
        }
        arrayList.add(parameter);
        if (index == str.length()) {
            return -1;
        }
        if (str.charAt(index) != ',') {
            // Cannot happen, because the first check already ensured a comma here.
            throw new IllegalStateException("");
        }
        return index + 1;
    }

    /**
     * Returns the first index at or after i that is not a space, or the length; tabs are not
     * skipped.
     */
    public static final int skipSpaces(int i, String str) {
        while (i < str.length() && str.charAt(i) == ' ') {
            i++;
        }
        return i;
    }
}
