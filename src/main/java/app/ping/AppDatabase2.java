/*
 * SQLiteOpenHelper over the database file AppSdkStore.db, schema version 1, holding three tables
 * with the same seven columns. Table indexes 0, 1 and 2 follow the order of tableNames. Every
 * write or delete goes through openDatabase, which yields null instead of throwing. The three
 * counters mirror each table's row count: init loads them from the database, insert raises them,
 * and deleteRow lowers them only when SQLite reports a change.
 */
package app.ping;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's store of pings waiting to be sent: three tables (pending, upload, errors) of
 * (id, session, type, timestamp, url, method, body) rows.
 */
public final class AppDatabase2 extends SQLiteOpenHelper {
    public static final String[] tableNames = {"PENDING", "UPLOAD", "ERRORS"};

    public final AppApi sdkContext;
    public final String[] argsBuffer = new String[3];
    public String[] oneArg = new String[1];
    public String[] twoArgs = new String[2];
    public long table0Count;
    public long table1Count;
    public long table2Count;

    public AppDatabase2(AppApi sdkContext, Context context) {
        // The application context is used so the helper does not hold on to a shorter-lived
        // Context passed in by the caller.
        super(context.getApplicationContext(), "AppSdkStore.db", null, 1);
        this.sdkContext = sdkContext;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : tableNames) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, SESSION INTEGER, TYPE INTEGER, TIMESTAMP INTEGER, URL TEXT, METHOD TEXT, BODY TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because onCreate uses CREATE TABLE IF NOT EXISTS, this only adds tables that are absent
        // and leaves existing ones as they are.
        onCreate(db);
    }

    public final void init() {
        SQLiteDatabase db = openDatabase();
        // When the database cannot be opened, the counters keep their earlier values, which are 0
        // on a fresh instance.
        if (db != null) {
            table0Count = android.database.DatabaseUtils.queryNumEntries(db, tableNames[0]);
            table1Count = android.database.DatabaseUtils.queryNumEntries(db, tableNames[1]);
            table2Count = android.database.DatabaseUtils.queryNumEntries(db, tableNames[2]);
        }
    }

    public final SQLiteDatabase openDatabase() {
        try {
            return getWritableDatabase();
        } catch (RuntimeException e) {
            sdkContext.logErrorWithException(e, 13, "Could not open the database");
            return null;
        }
    }

    /**
     * Adds a row to the given table; returns its id, or -1 when it could not be stored.
     */
    public final synchronized long insert(int tableIndex, int session, int type, long timestamp, String url, String method, String body) {
        SQLiteDatabase db = openDatabase();
        // The index is checked before tableNames is indexed, so 3 or -1 returns -1 rather than
        // throwing.
        if (db == null || tableIndex < 0 || tableIndex >= tableNames.length) {
            return -1L;
        }
        ContentValues values = new ContentValues();
        values.put("SESSION", session);
        values.put("TYPE", type);
        values.put("TIMESTAMP", timestamp);
        values.put("URL", url);
        values.put("METHOD", method);
        values.put("BODY", body);
        long id = db.insert(tableNames[tableIndex], null, values);
        // SQLiteDatabase.insert returns -1 on failure, so a counter moves only for a stored row.
        // For example, a first successful insert into table 1 takes table1Count from 0 to 1.
        if (id >= 0) {
            if (tableIndex == 0) {
                table0Count++;
            } else if (tableIndex == 1) {
                table1Count++;
            } else if (tableIndex == 2) {
                table2Count++;
            }
        }
        return id;
    }

    /**
     * Stores a ping for upload (table 1); the id and the notify flag are the caller's.
     */
    public final long savePing(int tableIndex, long id, int session, int type, long timestamp, String url, String method, String body, boolean notify) {
        // Stores the row in whichever table tableIndex names, with the same checks and return
        // value as insert.
        return insert(tableIndex, session, type, timestamp, url, method, body);
    }

    public final synchronized void deleteRow(int tableIndex, long id) {
        SQLiteDatabase db = openDatabase();
        // tableIndex must be 0 to 2 here, because it indexes tableNames without a check. The count
        // drops only when a row with that id existed.
        if (db != null && db.delete(tableNames[tableIndex], "ID = ?", new String[]{String.valueOf(id)}) > 0) {
            if (tableIndex == 0) {
                table0Count--;
            } else if (tableIndex == 1) {
                table1Count--;
            } else if (tableIndex == 2) {
                table2Count--;
            }
        }
    }

    public final long addPing(int tableIndex, int session, int type, long timestamp, String url, String method, String body) {
        return insert(tableIndex, session, type, timestamp, url, method, body);
    }

    /**
     * One session command for the processors: its value (JSON or a number) and when it came.
     */
    public static final class PingEvent {
        public final String data;
        public final long timestamp;

        public PingEvent(String data, long timestamp) {
            this.data = data;
            this.timestamp = timestamp;
        }
    }
}
