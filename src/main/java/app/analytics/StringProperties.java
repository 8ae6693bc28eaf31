/*
 * Builds an h_2 from a key and a string value, or returns null when the value is null.
 */
package app.analytics;

import Fb.h_2;
import Fb.j;

public final class StringProperties {
    public static final h_2 stringProperty(String str, String str2) {
        if (str2 != null) {
            j.a(str);
            return new h_2(str, str2);
        }
        return null;
    }
}
