/*
 * Reads the usage-time limits of the active profile (the row with is_active = 1) into a
 * MaxUsageTimeParams, or returns null when no profile is active. The caller passes an open
 * SQLiteConnection. The statement is closed in every path, and any throwable, checked or not,
 * leaves invoke as it was thrown.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.MaxUsageTimeParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ActiveProfileUsageQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        try {
            MaxUsageTimeParams maxUsageTimeParams;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT max_usage_time,current_usage_time,is_usage_time_activated,is_user_blocked, id from Profile WHERE profile.is_active = 1");
            try {
                // Only the first matching row is read; if several profiles are active, the others
                // are ignored.
                if (statement.step()) {
                    // Columns are read by position, so indexes 0 to 4 must follow the order of the
                    // SELECT list. Each flag counts as true for any nonzero value.
                    int maxUsageTime = (int) statement.getLong(0);
                    int currentUsageTime = (int) statement.getLong(1);
                    boolean usageTimeActivated = (int) statement.getLong(2) != 0;
                    boolean userBlocked = (int) statement.getLong(3) != 0;
                    maxUsageTimeParams = new MaxUsageTimeParams(maxUsageTime, currentUsageTime, usageTimeActivated, userBlocked, statement.getLong(4));
                } else {
                    maxUsageTimeParams = null;
                }
                return maxUsageTimeParams;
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
