/*
 * Deletes one profile's stored position for one video, using the SQLite connection it is invoked
 * with.
 */
package app.seamless2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SeamlessPositionDelete implements kotlin.jvm.functions.Function1 {
    public final long $profileId;
    public final String $videoId;

    public SeamlessPositionDelete(long profileId, String videoId) {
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
            // Both keys are bound as parameters instead of being spliced into the SQL text, so any
            // video id string is matched literally.
            sqlite.DbStatement statement = T3.c_2.w(connection.prepare("DELETE FROM SeamlessPositionEntity WHERE profileId = ? AND videoId = ?"));
            try {
                // bindLong takes the value before the index, while bindText takes the index first.
                statement.bindLong(profileId, 1);
                statement.bindText(2, videoId);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure leaves unchanged through rethrow, which lets a checked exception escape
            // invoke without a throws clause.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
