// Adapter for Joda-Time org.joda.time.DateTime (new DateTime(millis), toLocalDate(), parse(text, formatter)) under the obfuscated name the splash screen calls.
package ye;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

public final class a_2 {
    private final DateTime dateTime;

    public a_2(long millis) {
        this.dateTime = new DateTime(millis);
    }

    /** DateTime.parse(text, formatter). */
    public static ze.c_2 h(String text, DateTimeFormatter formatter) {
        return new ze.c_2(DateTime.parse(text, formatter));
    }

    /** toLocalDate(). */
    public Day j() {
        return new Day(dateTime.toLocalDate());
    }

    /** A LocalDate; m and r() are its local millis (the start of the day in UTC). */
    public static final class Day {
        public final long m;

        Day(LocalDate date) {
            this.m = date.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
        }

        public long r() {
            return m;
        }
    }
}
