// Stands for androidx.room.EntityUpsertAdapter (Room runtime) under another name: a is the insert adapter,
// b the update adapter.
package database;

public final class ConnectionHelper {
    public final builders.SerialBuilder a;
    public final stores.FallbackStore b;

    public ConnectionHelper(builders.SerialBuilder insertAdapter, stores.FallbackStore updateAdapter) {
        this.a = insertAdapter;
        this.b = updateAdapter;
    }
}
