// Stands for androidx.room.util.SQLiteStatementUtil (Room runtime): h is getColumnIndexOrThrow.
package E0;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class K_2 {
    private K_2() {
    }

    public static int h(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
