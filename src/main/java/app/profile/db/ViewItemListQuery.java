/*
 * Collects every ViewItem row with the given id into a list, most recently modified first, and
 * returns an empty list when nothing matches. The caller supplies the connection. The statement is
 * closed in a finally block, and any throwable leaves invoke unchanged through sneakyThrow.
 */
package app.profile.db;

import androidx.room.util.SQLiteStatementUtil;

import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ViewItemListQuery implements Function1 {
    public final long itemId;

    public ViewItemListQuery(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long itemId = this.itemId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT * from ViewItem where id = ? ORDER BY last_modification DESC");
            try {
                statement.bindLong(1, itemId);
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                // Columns are found by name because the query uses SELECT *; getColumnIndexOrThrow
                // throws if any of the four is missing.
                int pageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "page_id");
                int externalIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "external_id");
                int lastModificationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_modification");
                ArrayList items = new ArrayList();
                // Each step advances one row, until step returns false after the last one.
                while (statement.step()) {
                    items.add(new ViewItem(statement.getLong(idIndex), statement.getText(pageIdIndex), statement.getText(externalIdIndex), statement.getLong(lastModificationIndex)));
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
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
