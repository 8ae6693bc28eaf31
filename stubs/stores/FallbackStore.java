// Stands for androidx.room.EntityDeleteOrUpdateAdapter (Room runtime) under another name: bind gets the statement
// as sql.DbStatement (facade T3.c_2).
package stores;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public abstract class FallbackStore extends EntityDeleteOrUpdateAdapter<Object> {
    /** kind: which of the merged adapters this is (R8 merged the generated adapter classes). */
    public final int kind;

    public FallbackStore(int kind) {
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
