/*
 * Deletes the Profile row with the given id on the caller's connection. It returns what
 * ChangeCounter.countChanges reports for that connection right after the delete. The statement is
 * closed in a finally block, and failures propagate unchanged.
 */
package app.profile.db;

import app.reflect.ChangeCounter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ProfileDeleteQuery implements Function1 {
    public final long profileId;

    public ProfileDeleteQuery(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long profileId = this.profileId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("DELETE FROM Profile WHERE id = ?");
            try {
                statement.bindLong(1, profileId);
                // A DELETE yields no rows, so step is called once just to execute it, and its
                // result is ignored.
                statement.step();
                // Changes are counted while the statement is still open, with no other statement
                // run in between on this connection.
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
