/*
 * Manages one SQLite table, events, in events.db at schema version 1. save converts an EventRecord
 * with toValues and then updates or inserts it, depending on whether the record has an id.
 * CursorRowMapper and DispatchFunction kind 0 read rows back using the same column names.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import events.EventRecord;
import kotlin.jvm.internal.Intrinsics;

public final class EventDatabase extends SQLiteOpenHelper {
    /**
     * _id is assigned by AUTOINCREMENT. Only data is NOT NULL, so time and isSent may be stored as
     * NULL.
     */
    private static final String CREATE_TABLE_ACCOUNT = "CREATE TABLE events (\n_id INTEGER PRIMARY KEY AUTOINCREMENT,\ndata TEXT NOT NULL,\ntime INTEGER,\nisSent INTEGER\n);";
    private static final String EVENTS_TABLE = "events";
    public static final Companion Companion = new Companion();
    /**
     * Passed in by the constructor and read by DispatchFunction kind 0.
     */
    public final Singleton mapper;

    public static final class Companion {
    }

    public EventDatabase(Context context, Singleton mapper) {
        super(context, "events.db", null, 1);
        this.mapper = mapper;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase store) {
        if (store != null) {
            store.execSQL(CREATE_TABLE_ACCOUNT);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase store, int oldV, int newV) {
        if (store != null) {
            // Steps through every version; only the step from 0 creates the table.
            while (oldV < newV) {
                // For example, going from oldV 0 to newV 1 runs once and creates the table, while
                // going from 1 to 2 would run without any SQL.
                if (oldV == 0) {
                    store.execSQL(CREATE_TABLE_ACCOUNT);
                }
                oldV++;
            }
        }
    }

    /**
     * _id is never included, so neither insert nor update writes the key. isSent is put as a
     * Boolean, which SQLite stores as 1 or 0.
     */
    public final ContentValues toValues(EventRecord event) {
        ContentValues contentValues = new ContentValues();
        this.mapper.getClass();
        Intrinsics.checkNotNullParameter(event.data, "data");
        contentValues.put("data", event.data);
        contentValues.put("time", Long.valueOf(event.time));
        contentValues.put("isSent", Boolean.valueOf(event.isSent));
        return contentValues;
    }

    public final void save(EventRecord event) {
        Long l = event.id;
        if (l != null) {
            long longValue = l.longValue();
            // The row whose _id equals the event's id is overwritten. If no row has that id,
            // nothing is written.
            getWritableDatabase().update(EVENTS_TABLE, toValues(event), "_id = ?", new String[]{String.valueOf(longValue)});
        } else {
            // SQLite assigns _id here. This method does not set event.id, so saving the same
            // object again inserts another row unless the id is set elsewhere.
            getWritableDatabase().insert(EVENTS_TABLE, null, toValues(event));
        }
    }
}
