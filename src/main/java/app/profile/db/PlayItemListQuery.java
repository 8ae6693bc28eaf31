/*
 * Loads every PlayItem row whose id equals the constructor's itemId into an ArrayList, newest
 * last_modification first. The caller supplies the connection. The statement is bound, stepped to
 * the end and closed in a finally block, and failures are rethrown unchanged through sneakyThrow.
 */
package app.profile.db;

import androidx.room.util.SQLiteStatementUtil;

import de.ralvarex.mediathek.tivi.data.profile.model.PlayItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class PlayItemListQuery implements Function1 {
    public final long itemId;

    public PlayItemListQuery(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long itemId = this.itemId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * from PlayItem where id = ? ORDER BY last_modification DESC");
            try {
                // SQLite parameters are 1-based, so index 1 is the query's single placeholder.
                statement.bindLong(1, itemId);
                // Indexes are looked up by name because the query uses SELECT *, so the table's
                // column order does not matter. A missing column makes the lookup throw before any
                // row is read.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int videoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_id");
                int externalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "external_id");
                int lastModificationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_modification");
                int stopTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_stop_time");
                int totalTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "video_total_time");
                int percentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "percent");
                // When no row matches, the empty list is returned, not null.
                ArrayList items = new ArrayList();
                while (statement.step()) {
                    // percent is narrowed from long to int, so a stored value outside the int
                    // range would wrap.
                    items.add(new PlayItem(statement.getLong(idIndex), statement.getText(videoIdIndex), statement.getText(externalIdIndex), statement.getLong(lastModificationIndex), statement.getLong(stopTimeIndex), statement.getLong(totalTimeIndex), (int) statement.getLong(percentIndex)));
                }
                return items;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
