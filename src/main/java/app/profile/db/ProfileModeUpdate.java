/*
 * Writes is_zdfchen_mode for one Profile row on the caller's connection and returns Unit. The row
 * is chosen by the id given at construction. The statement is closed in a finally block, and
 * failures are rethrown unchanged.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ProfileModeUpdate implements Function1 {
    public final long profileId;

    public ProfileModeUpdate(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long profileId = this.profileId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("UPDATE Profile SET is_zdfchen_mode = ? WHERE id = ?");
            try {
                // Turns zdfchen mode off for the given profile.
                statement.bindLong(1, false ? 1 : 0);
                // The id fills the second placeholder, in the WHERE clause. If no row has that id,
                // nothing is updated and the method still returns normally.
                statement.bindLong(2, profileId);
                // An UPDATE yields no rows; one step executes it.
                statement.step();
                return Unit.INSTANCE;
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
