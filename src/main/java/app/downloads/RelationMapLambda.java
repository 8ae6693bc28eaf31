/*
 * Adapter that binds a DownloadDao2 and a connection, so code that passes only a LongKeyMap can
 * have dao.readDownloads run against that connection.
 */
package app.downloads;

import collections.LongKeyMap;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RelationMapLambda implements Function1 {
    public final DownloadDao2 dao;
    public final SQLiteConnection connection;

    public RelationMapLambda(DownloadDao2 downloadDao2, SQLiteConnection connection) {
        this.dao = downloadDao2;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        LongKeyMap longKeyMap = (LongKeyMap) obj;
        // A null map throws here, before the DAO is called; otherwise the callback returns Unit.
        Intrinsics.checkNotNullParameter(longKeyMap, "_tmpMap");
        this.dao.readDownloads(this.connection, longKeyMap);
        return Unit.INSTANCE;
    }
}
