/*
 * Reads and writes java.sql.Time as 12-hour strings in the pattern 'hh:mm:ss a', for example
 * '01:30:00 PM', using one SimpleDateFormat per adapter and mapping JSON null to null in both
 * directions. FACTORY returns a new adapter only for the exact raw type java.sql.Time.
 */
package app.json.sql;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import y7.i_2;
import y7.t_2;
import y7.y_2;
import y7.z_2;

/**
 * adapter for {@link Time} instances
 */
public final class SqlTimeTypeAdapter
  extends y_2<Time>
{
    // used by `FACTORY`
    @SuppressWarnings("unused")
    private  SqlTimeTypeAdapter() {}

    public static final z_2 FACTORY =
        new z_2() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> y_2<T> a(i_2 gson, TypeToken<T> type) {
                return type.getRawType() == Time.class ? (y_2<T>) new SqlTimeTypeAdapter() : null;
            }
        };

    /**
     * The pattern holds only time-of-day fields, so a parsed value lands on the epoch day in the
     * format's zone; the AM/PM text follows the default locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @SuppressWarnings("resource")
    @Override
    public Time b(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String str = in.nextString();
        // Parse and format share this adapter's lock because SimpleDateFormat keeps mutable state,
        // and the zone is restored afterwards even when parsing fails.
        synchronized (this) {
            TimeZone timeZone = format.getTimeZone();
            try {
                Date date = format.parse(str);
                return new Time(date.getTime());
            } catch (ParseException e) {
                throw new t_2("Failed parsing '" + str + "' as SQL Time; at path " + in.getPreviousPath(), e);
            }
            finally {
                format.setTimeZone(timeZone);
            }
        }
    }

    @Override
    public void c(JsonWriter out, Time time) throws IOException {
        if (time == null) {
            out.nullValue();
            return;
        }
        String timeString;
        synchronized (this) {
            timeString = format.format(time);
        }
        out.value(timeString);
    }
}
