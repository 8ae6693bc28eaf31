// Stands for androidx.room.EntityInsertAdapter (Room runtime) under another name: bind gets the statement as
// sql.DbStatement or sqlite.DbStatement (facade T3.c_2).
package builders;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public abstract class SerialBuilder extends EntityInsertAdapter<Object> {
    /** kind: which of the merged adapters this is (R8 merged the generated adapter classes). */
    public final int kind;

    public SerialBuilder() {
        this(0);
    }

    public SerialBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public abstract String createQuery();

    /** The code binds through one of the two names of the statement; the other stays a no-op. */
    public void bind(sql.DbStatement statement, Object entity) {
    }

    public void bind(sqlite.DbStatement statement, Object entity) {
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        T3.c_2 facade = T3.c_2.w(statement);
        bind((sql.DbStatement) facade, entity);
        bind((sqlite.DbStatement) facade, entity);
    }
}
