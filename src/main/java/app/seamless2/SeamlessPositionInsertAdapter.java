/*
 * Supplies the plain INSERT for a SeamlessPositionEntity and binds its five fields to the
 * placeholders; it is one of the two adapters the DAO combines.
 */
package app.seamless2;

import builders.SerialBuilder;

import kotlinx.datetime.Instant;

import de.ralvarex.mediathek.tivi.data.converters.Converters;

import kotlin.jvm.internal.Intrinsics;

import sqlite.DbStatement;

public final class SeamlessPositionInsertAdapter extends SerialBuilder {
    @Override // builders.SerialBuilder
    public final String createQuery() {
        return "INSERT INTO `SeamlessPositionEntity` (`profileId`,`videoId`,`positionMs`,`durationMS`,`lastWatched`) VALUES (?,?,?,?,?)";
    }

    @Override // builders.SerialBuilder
    public final void bind(DbStatement statement, Object o) {
        SeamlessPositionEntity entity = (SeamlessPositionEntity) o;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Parameter indexes follow the column list: profileId 1, videoId 2, positionMs 3,
        // durationMS 4, lastWatched 5.
        statement.bindLong(entity.profileId, 1);
        statement.bindText(2, entity.videoId);
        statement.bindLong(entity.positionMs, 3);
        statement.bindLong(entity.durationMs, 4);
        final Converters instance = Converters.INSTANCE;
        Instant lastWatched = entity.lastWatched;
        instance.getClass();
        Intrinsics.checkNotNullParameter(lastWatched, "instant");
        // lastWatched is written as Instant.toString text, the ISO-8601 form that
        // SeamlessPositionQuery turns back into an Instant.
        statement.bindText(5, lastWatched.toString());
    }

    public SeamlessPositionInsertAdapter(int i) {
        super(i);
    }
}
