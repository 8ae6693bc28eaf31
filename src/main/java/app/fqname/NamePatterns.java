/*
 * Holds a regex matching any one character that is neither letter nor digit, plus a fixed name
 * constant.
 */
package app.fqname;

import kotlin.text.Regex;

public final class NamePatterns {
    public static final Regex nonAlphanumericRegex = new Regex("[^\\p{L}\\p{Digit}]");

    public static final String contextReceiverName;

    static {
        contextReceiverName = "$context_receiver";
    }
}
