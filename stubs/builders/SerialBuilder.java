// Stands for androidx.room.EntityInsertAdapter (Room runtime) under another name: bind gets the statement as
// sql.DbStatement (facade T3.c_2).
package builders;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public abstract class SerialBuilder extends EntityInsertAdapter<Object> {
    /** kind: which of the merged adapters this is (R8 merged the generated adapter classes). */
    public final int kind;

    public SerialBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public abstract String createQuery();

    public abstract void bind(sql.DbStatement statement, Object entity);

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        bind((sql.DbStatement) T3.c_2.w(statement), entity);
    }
}
