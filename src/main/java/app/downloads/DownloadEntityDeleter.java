/*
 * Supplies the DELETE for one DownloadEntity row, matched on videoId alone. bind reads only that
 * field, so any entity carrying the right videoId deletes the row whatever its other values.
 */
package app.downloads;

import sql.DbStatement;
import stores.FallbackStore;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadEntityDeleter extends FallbackStore {
    public DownloadEntityDeleter(int i) {
        super(i);
    }

    @Override // stores.FallbackStore
    public final String createQuery() {
        return "DELETE FROM `DownloadEntity` WHERE `videoId` = ?";
    }

    @Override // stores.FallbackStore
    public final void bind(DbStatement statement, Object o) {
        DownloadEntity entity = (DownloadEntity) o;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindString(1, entity.videoId);
    }
}
