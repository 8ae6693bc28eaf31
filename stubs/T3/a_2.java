// Stands for androidx.sqlite.SQLiteConnection (androidx.sqlite): a facade over the real connection; U0 is prepare.
package T3;

import androidx.sqlite.SQLiteConnection;

public final class a_2 implements SQLiteConnection {
    public final SQLiteConnection connection;

    private a_2(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** The facade for a connection that Room hands over. */
    public static a_2 w(Object connection) {
        return connection instanceof a_2 ? (a_2) connection : new a_2((SQLiteConnection) connection);
    }

    public c_2 U0(String sql) {
        return prepare(sql);
    }

    @Override
    public c_2 prepare(String sql) {
        return c_2.w(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
