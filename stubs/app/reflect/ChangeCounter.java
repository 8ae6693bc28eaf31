// Stands for androidx.room.util.SQLiteConnectionUtil (Room runtime) under another name: countChanges is
// getTotalChangedRows.
package app.reflect;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class ChangeCounter {
    private ChangeCounter() {
    }

    public static int countChanges(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
