package app.room.invalidation;

import sqlite.SqlConnection;

/**
 * Supplies the SqlConnection that callers run statements against.
 */
public interface ConnectionProvider {
    SqlConnection getConnection();
}
