/*
 * Handles java.sql.Timestamp by delegating to the adapter that gson.d returns for java.util.Date,
 * so the text format is whatever that adapter writes. Reading turns the Date's milliseconds into a
 * Timestamp and keeps null as null, and writing passes the Timestamp on as a Date.
 */
package app.json.sql;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import y7.i_2;
import y7.y_2;
import y7.z_2;

/**
 * Adapter for {@link Timestamp} instances
 */
public final class SqlTimestampTypeAdapter
  extends y_2<Timestamp>
{
    private final y_2<Date> dateAdapter;

    // used by `FACTORY`
    @SuppressWarnings("unused")
    public SqlTimestampTypeAdapter(y_2<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    public static final z_2 FACTORY =
        new z_2() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> y_2<T> a(i_2 gson, TypeToken<T> type) {
                if (type.getRawType() == Timestamp.class) {
                    var dateTypeAdapter = (y_2<Date>) gson.d(TypeToken.get(Date.class));
                    return (y_2<T>) new SqlTimestampTypeAdapter(dateTypeAdapter);
                }
                return null;
            }
        };

    @Override
    public Timestamp b(JsonReader in) throws IOException {
        Date date = dateAdapter.b(in);
        // Example: a Date of 1500 ms becomes a Timestamp with 500000000 nanoseconds, so precision
        // finer than a millisecond cannot arise here.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void c(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.c(out, value);
    }
}
