// Stands for androidx.room.EntityInsertAdapter (Room runtime): O is bind, Q is createQuery, b0 is insertAndReturnId.
package Be;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class a_2 extends EntityInsertAdapter<Object> {
    /** kind: which of the merged adapters this is (R8 merged the generated adapter classes). */
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public abstract void O(T3.c_2 statement, Object entity);

    public abstract String Q();

    public final long b0(SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }

    @Override
    protected String createQuery() {
        return Q();
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        O(T3.c_2.w(statement), entity);
    }
}
