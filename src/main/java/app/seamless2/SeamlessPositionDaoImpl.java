/*
 * Implements position access against a Room database. Each operation wraps its SQL work in a small
 * function object and hands it, with this database, to DatabaseRunner or ObservableQueries. delete
 * and upsert return nothing, getPosition suspends and yields the entity or null, and observe
 * yields a Flow.
 */
package app.seamless2;

import queries.ObservableQueries;

import androidx.room.RoomDatabase;
import database.ConnectionHelper;

import app.profile.db.UsageResetOrPositionsQuery;

import utils.DatabaseRunner;

public final class SeamlessPositionDaoImpl extends SeamlessPositionDao {
    public final RoomDatabase __db;
    /**
     * Built once per DAO from both adapters; upsert hands this DAO to SeamlessPositionDaoAction
     * rather than using the helper directly.
     */
    public final ConnectionHelper __insertAdapterOfSeamlessPositionEntity3;

    public SeamlessPositionDaoImpl(RoomDatabase composeHelperKt) {
        super();
        this.__db = composeHelperKt;
        SeamlessPositionInsertAdapter seamlessPositionInsertAdapter = new SeamlessPositionInsertAdapter(3);
        SeamlessPositionUpdateAdapter seamlessPositionUpdateAdapter = new SeamlessPositionUpdateAdapter(1);
        this.__insertAdapterOfSeamlessPositionEntity3 = new ConnectionHelper(seamlessPositionInsertAdapter, seamlessPositionUpdateAdapter);
    }

    @Override
    public final void delete(long profileId, String videoId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId, "videoId");
        SeamlessPositionDelete seamlessPositionDelete = new SeamlessPositionDelete(profileId, videoId);
        DatabaseRunner.execute(this.__db, false, true, seamlessPositionDelete);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<java.util.List<SeamlessPositionEntity>> observe(long profileId) {
        // SeamlessPositionEntity is the only table listed as a dependency of this query.
        String[] strings2 = {"SeamlessPositionEntity"};
        UsageResetOrPositionsQuery query = new UsageResetOrPositionsQuery(profileId, 1);
        return ObservableQueries.observe(this.__db, false, strings2, query);
    }

    @Override
    public final Object getPosition(long profileId, String videoId, kotlin.coroutines.Continuation cVar) {
        SeamlessPositionQuery seamlessPositionQuery = new SeamlessPositionQuery(profileId, videoId);
        // SeamlessPositionQuery returns null when no row matches, and that null is what the
        // suspended caller receives.
        return DatabaseRunner.executeSuspending(this.__db, cVar, seamlessPositionQuery, true, false);
    }

    @Override
    public final void upsert(SeamlessPositionEntity value) {
        SeamlessPositionDaoAction action = new SeamlessPositionDaoAction(this, 0, value);
        DatabaseRunner.execute(this.__db, false, true, action);
    }
}
