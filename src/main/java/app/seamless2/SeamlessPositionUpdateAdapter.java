/*
 * Binds a SeamlessPositionEntity to an UPDATE that rewrites all five columns of the row identified
 * by profileId and videoId.
 */
package app.seamless2;

import kotlinx.datetime.Instant;

import de.ralvarex.mediathek.tivi.data.converters.Converters;

import kotlin.jvm.internal.Intrinsics;

import sqlite.DbStatement;

import stores.FallbackStore;

public final class SeamlessPositionUpdateAdapter extends FallbackStore {
    @Override // stores.FallbackStore
    public final String createQuery() {
        return "UPDATE `SeamlessPositionEntity` SET `profileId` = ?,`videoId` = ?,`positionMs` = ?,`durationMS` = ?,`lastWatched` = ? WHERE `profileId` = ? AND `videoId` = ?";
    }

    @Override // stores.FallbackStore
    public final void bind(DbStatement statement, Object o) {
        SeamlessPositionEntity value = (SeamlessPositionEntity) o;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(value, "entity");
        long profileId = value.profileId;
        statement.bindLong(profileId, 1);
        String videoId = value.videoId;
        statement.bindText(2, videoId);
        statement.bindLong(value.positionMs, 3);
        statement.bindLong(value.durationMs, 4);
        final Converters instance = Converters.INSTANCE;
        Instant lastWatched = value.lastWatched;
        instance.getClass();
        Intrinsics.checkNotNullParameter(lastWatched, "instant");
        // lastWatched uses the same text form as the insert adapter.
        statement.bindText(5, lastWatched.toString());
        // Placeholders 6 and 7 receive the same profileId and videoId as 1 and 2, so the row keeps
        // its keys and in effect only position, duration and lastWatched change; when no row
        // matches, nothing is updated.
        statement.bindLong(profileId, 6);
        statement.bindText(7, videoId);
    }

    public SeamlessPositionUpdateAdapter(int i) {
        super(i);
    }
}
