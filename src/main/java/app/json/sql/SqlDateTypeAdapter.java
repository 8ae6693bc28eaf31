/*
 * Reads and writes java.sql.Date as strings in the pattern 'MMM d, yyyy', using one
 * SimpleDateFormat per adapter and mapping JSON null to null in both directions. FACTORY returns a
 * new adapter only when the requested raw type is exactly java.sql.Date, and null otherwise.
 */
package app.json.sql;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import y7.i_2;
import y7.t_2;
import y7.y_2;
import y7.z_2;

/**
 * adapter for {@link Date} instances
 */
public final class SqlDateTypeAdapter
  extends y_2<Date>
{
    // used by `FACTORY`
    @SuppressWarnings("unused")
    private  SqlDateTypeAdapter() {}

    public static final z_2 FACTORY =
        new z_2()
        {
            @SuppressWarnings("unchecked")
            @Override
            public <T> y_2<T> a(i_2 gson, TypeToken<T> type) {
                return type.getRawType() == Date.class ? (y_2<T>) new SqlDateTypeAdapter() : null;
            }
        };

    /**
     * SimpleDateFormat is not thread-safe, so every parse and format holds this adapter's lock;
     * month names follow the default locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @SuppressWarnings("resource")
    @Override
    public Date b(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String str = in.nextString();
        synchronized (this) {
            // The zone is restored in finally, so the format's zone is the same after each parse,
            // including failed ones.
            TimeZone tz = format.getTimeZone();
            try {
                return new Date(format.parse(str).getTime());
            } catch (ParseException e) {
                // A ParseException is wrapped in t_2 together with the input text and the JSON
                // path just read.
                throw new t_2("Failed parsing '" + str + "' as SQL Date; at path " + in.getPreviousPath(), e);
            } finally {
                format.setTimeZone(tz);
            }
        }
    }

    @Override
    public void c(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
            return;
        }
        String value;
        synchronized (this) {
            value = format.format(date);
        }
        out.value(value);
    }
}
