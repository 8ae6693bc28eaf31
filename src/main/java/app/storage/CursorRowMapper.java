/*
 * Copies the Cursor's current row into a new ContentValues, with one entry per column keyed by
 * column name. The getter for each column is chosen from that column's runtime type. The cursor is
 * never moved, so the caller must already have positioned it on a row.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class CursorRowMapper extends FunctionReference implements Function1 {
    public CursorRowMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Cursor p02 = (Cursor) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        ((EventDatabase.Companion) this.receiver).getClass();
        ContentValues contentValues = new ContentValues();
        int columnCount = p02.getColumnCount();
        // Integer columns come back as Long. For example, EventDatabase's _id arrives as a Long,
        // and isSent, stored as 1 or 0, arrives as Long 1 or 0.
        for (int i = 0; i < columnCount; i++) {
            String key = p02.getColumnNames()[i];
            // A NULL column reports type 0, so it takes the string branch below.
            int type = p02.getType(i);
            // Column types: 1 integer, 2 float, 4 blob; anything else is read as a string.
            if (type == 1) {
                contentValues.put(key, Long.valueOf(p02.getLong(i)));
            } else if (type == 2) {
                contentValues.put(key, Float.valueOf(p02.getFloat(i)));
            } else if (type != 4) {
                contentValues.put(key, p02.getString(i));
            } else {
                contentValues.put(key, p02.getBlob(i));
            }
        }
        return contentValues;
    }
}
