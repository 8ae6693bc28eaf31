// Stands for androidx.room.util.SQLiteConnectionUtil (Room runtime): x is getTotalChangedRows.
package A7;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class C_2 {
    private C_2() {
    }

    public static int x(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
