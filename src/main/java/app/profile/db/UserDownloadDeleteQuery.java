/*
 * Deletes the userdownloads row that matches both an id and a video id, then returns
 * ChangeCounter.countChanges for the connection. The prepared statement is turned into a
 * DbStatement before binding and is closed in a finally block. Failures propagate unchanged
 * through sneakyThrow.
 */
package app.profile.db;

import app.reflect.ChangeCounter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class UserDownloadDeleteQuery implements Function1 {
    public final long itemId;
    public final String videoId;

    public UserDownloadDeleteQuery(long itemId, String videoId) {
        this.itemId = itemId;
        this.videoId = videoId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long itemId = this.itemId;
            String videoId = this.videoId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            sqlite.DbStatement statement = T3.c_2.w(connection.prepare("DELETE FROM userdownloads WHERE id = ? AND video_id = ?"));
            try {
                statement.bindLong(itemId, 1);
                // The video id is bound as text to the second placeholder. Both conditions must
                // hold, so a matching id paired with another video id deletes nothing.
                statement.bindText(2, videoId);
                // One step runs the DELETE, which produces no rows.
                statement.step();
                // Changes are counted right after the step, while the statement is still open.
                return ChangeCounter.countChanges(connection);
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
        throw (T) thrown;
    }
}
