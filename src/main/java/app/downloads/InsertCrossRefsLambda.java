/*
 * Database callback that writes a captured list of entities, one at a time in list order, through
 * the DAO's captionEntityWriter on the given connection. Each entity is first inserted; when that
 * insert throws SQLException, the writer's fallback handler processes that entity and the loop
 * moves on to the next one.
 */
package app.downloads;

import database.ConnectionHelper;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import builders.SerialBuilder;
import stores.FallbackStore;

import android.database.SQLException;

import java.util.List;

public final class InsertCrossRefsLambda implements Function1 {
    public final DownloadDao2 dao;
    public final List entities;

    public InsertCrossRefsLambda(DownloadDao2 downloadDao2, List list) {
        this.dao = downloadDao2;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        ConnectionHelper writer = this.dao.captionEntityWriter;
        Iterable entities = (Iterable) this.entities;
        writer.getClass();
        if (entities != null) {
            // A null list writes nothing. ConnectionHelper.checkConflict runs before the fallback,
            // so if it throws, that exception ends the loop; entities already written stay, and
            // later ones are skipped.
            for (Object entity : entities) {
                try {
                    ((SerialBuilder) writer.insertHandler).insert(connection, entity);
                } catch (SQLException e) {
                    // a failed insert falls back to an update of the existing row
                    ConnectionHelper.checkConflict(e);
                    ((FallbackStore) writer.fallbackHandler).handle(connection, entity);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
