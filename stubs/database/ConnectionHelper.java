// Stands for androidx.room.EntityUpsertAdapter (Room runtime) under another name: a is the insert adapter,
// b the update adapter (also as insertHandler, fallbackHandler); upsert hands on to the real adapter.
package database;

public final class ConnectionHelper {
    public final builders.SerialBuilder a;
    public final stores.FallbackStore b;
    public final builders.SerialBuilder insertHandler;
    public final stores.FallbackStore fallbackHandler;

    public ConnectionHelper(builders.SerialBuilder insertAdapter, stores.FallbackStore updateAdapter) {
        this.a = insertAdapter;
        this.b = updateAdapter;
        this.insertHandler = insertAdapter;
        this.fallbackHandler = updateAdapter;
    }

    /** Room's checkUniquenessException: rethrows what is not a uniqueness conflict. */
    public static void checkConflict(RuntimeException ex) {
        J3.f_2.b(ex);
    }

    public long upsertAndReturnId(androidx.sqlite.SQLiteConnection connection, Object entity) {
        return new androidx.room.EntityUpsertAdapter<Object>(a, b).upsertAndReturnId(connection, entity);
    }

    public void upsert(androidx.sqlite.SQLiteConnection connection, Object entity) {
        new androidx.room.EntityUpsertAdapter<Object>(a, b).upsert(connection, entity);
    }
}
