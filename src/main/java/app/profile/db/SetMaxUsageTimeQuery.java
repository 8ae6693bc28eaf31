/*
 * Overwrites one profile's max_usage_time with a given value in a single UPDATE over the
 * connection it receives, and returns Unit. Unlike AddUsageTimeQuery, it replaces the value
 * instead of adding to it, so a stored 60 set to 45 becomes 45. An id with no matching row changes
 * nothing and raises no error.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetMaxUsageTimeQuery implements Function1 {
    public final int maxUsageTime;
    public final long profileId;

    public SetMaxUsageTimeQuery(long profileId, int maxUsageTime) {
        this.maxUsageTime = maxUsageTime;
        this.profileId = profileId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            int maxUsageTime = this.maxUsageTime;
            long profileId = this.profileId;
            T3.a_2 connection = (T3.a_2) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            T3.c_2 statement = connection.U0("UPDATE Profile SET max_usage_time = ? WHERE id = ?");
            try {
                // The value goes with position 1 and the id with position 2, matching the order of
                // the ? marks in the SQL.
                statement.c(maxUsageTime, 1);
                statement.c(profileId, 2);
                statement.O0();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lets checked throwables pass through invoke unchanged via an erased generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
