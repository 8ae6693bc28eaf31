// Adapter for Joda-Time org.joda.time.DateTime (m = its millis) under the obfuscated name the comment list reads.
package ze;

import org.joda.time.DateTime;

public final class c_2 {
    public final long m;

    public c_2(DateTime dateTime) {
        this.m = dateTime.getMillis();
    }
}
