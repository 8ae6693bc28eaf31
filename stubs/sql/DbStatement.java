// Stands for androidx.sqlite.SQLiteStatement (androidx.sqlite) under another name; bindString is bindText.
package sql;

import androidx.sqlite.SQLiteStatement;

public interface DbStatement extends SQLiteStatement {
    default void bindString(int index, String value) {
        bindText(index, value);
    }
}
