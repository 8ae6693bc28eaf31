// Stands for androidx.room.EntityDeleteOrUpdateAdapter (Room runtime): S is bind, c0 is createQuery, t0 is handle.
package W5;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class f_2 extends EntityDeleteOrUpdateAdapter<Object> {
    /** kind: which of the merged adapters this is (R8 merged the generated adapter classes). */
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    public abstract void S(T3.c_2 statement, Object entity);

    public abstract String c0();

    public final int t0(SQLiteConnection connection, Object entity) {
        return handle(connection, entity);
    }

    @Override
    protected String createQuery() {
        return c0();
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        S(T3.c_2.w(statement), entity);
    }
}
