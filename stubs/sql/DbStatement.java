// Stands for androidx.sqlite.SQLiteStatement (androidx.sqlite) under another name; bindString is bindText and
// bindLong(value, index) is bindLong with the value first.
package sql;

import androidx.sqlite.SQLiteStatement;

public interface DbStatement extends SQLiteStatement {
    default void bindString(int index, String value) {
        bindText(index, value);
    }

    default void bindLong(long value, int index) {
        bindLong(index, value);
    }
}
