// Stands for androidx.sqlite.SQLite (androidx.sqlite): f is execSQL.
package L0;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class A_2 {
    private A_2() {
    }

    public static void f(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
