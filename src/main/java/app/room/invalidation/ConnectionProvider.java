package app.room.invalidation;

import androidx.sqlite.SQLiteConnection;

/**
 * Supplies the SQLiteConnection that callers run statements against.
 */
public interface ConnectionProvider {
    SQLiteConnection getConnection();
}
