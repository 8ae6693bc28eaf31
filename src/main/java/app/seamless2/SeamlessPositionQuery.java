/*
 * Looks up one stored position by profile id and video id and turns the row into a
 * SeamlessPositionEntity, or into null when there is no row.
 */
package app.seamless2;

import androidx.room.util.SQLiteStatementUtil;

import kotlinx.datetime.Instant;

import de.ralvarex.mediathek.tivi.data.converters.Converters;

import kotlin.jvm.internal.Intrinsics;

public final class SeamlessPositionQuery implements kotlin.jvm.functions.Function1 {
    public final long $profileId;
    public final String $videoId;

    public SeamlessPositionQuery(long profileId, String videoId) {
        this.$profileId = profileId;
        this.$videoId = videoId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        try {
            long profileId = this.$profileId;
            String videoId = this.$videoId;
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) object;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            sqlite.DbStatement statement = T3.c_2.w(connection.prepare("SELECT * FROM SeamlessPositionEntity WHERE profileId = ? AND videoId = ?"));
            SeamlessPositionEntity entity;
            try {
                // profileId fills placeholder 1 and videoId fills placeholder 2; binding happens
                // before the column lookups and the step.
                statement.bindLong(profileId, 1);
                statement.bindText(2, videoId);
                // Columns are located by name, so the column order that SELECT * returns does not
                // matter; a missing column throws before any row is read.
                int profileIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileId");
                int videoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoId");
                int positionMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "positionMs");
                int durationMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "durationMS");
                int lastWatchedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastWatched");
                // Only the first row is read; with no match, step returns false and the result is
                // null.
                if (statement.step()) {
                    long rowProfileId = statement.getLong(profileIdIndex);
                    String rowVideoId = statement.getText(videoIdIndex);
                    long positionMs = statement.getLong(positionMsIndex);
                    long durationMs = statement.getLong(durationMsIndex);
                    String lastWatchedValue = statement.getText(lastWatchedIndex);
                    Converters.INSTANCE.getClass();
                    Intrinsics.checkNotNullParameter(lastWatchedValue, "value");
                    // The stored text becomes an Instant again through the helper on
                    // Instant.Companion, the reverse of the adapters' toString.
                    Instant lastWatched = Pd.d_2.a_2.a(Instant.Companion, lastWatchedValue);
                    entity = new SeamlessPositionEntity(rowProfileId, rowVideoId, positionMs, durationMs, lastWatched);
                } else {
                    entity = null;
                }
            } finally {
                // The statement is closed before the entity is returned, and also when reading
                // throws.
                statement.close();
            }
            return entity;
        } catch (Throwable thrown) {
            // Exceptions propagate unchanged through rethrow, checked ones included.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
