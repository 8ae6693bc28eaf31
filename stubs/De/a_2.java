// Adapter for Joda-Time org.joda.time.format.DateTimeFormat (a = forPattern) under the obfuscated name the comment list calls.
package De;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class a_2 {
    private a_2() {
    }

    public static DateTimeFormatter a(String pattern) {
        return DateTimeFormat.forPattern(pattern);
    }
}
