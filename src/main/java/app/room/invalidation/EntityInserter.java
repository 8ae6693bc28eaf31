/*
 * Binds one entity to a statement acquired from the shared base and runs it as an insert,
 * releasing the statement even when binding or execution throws.
 */
package app.room.invalidation;

import core.Marker;
import sqlite.SqlStatement;

@Marker
public abstract class EntityInserter<T> extends SharedDatabaseAccess {
    public abstract void bind(SqlStatement statement, T obj);

    public EntityInserter(ComposeHelperKt composeHelperKt) {
        super(composeHelperKt);
    }

    public final void insert(T obj) {
        SqlStatement statement = acquire();
        try {
            bind(statement, obj);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
