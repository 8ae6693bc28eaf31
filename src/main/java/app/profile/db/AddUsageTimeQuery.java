/*
 * Adds a given amount to one profile's current_usage_time inside a single UPDATE over the
 * connection it receives, and returns Unit. The addition happens in SQL, so no prior read is
 * needed: a stored 30 plus a usageTime of 15 becomes 45. An id with no matching row changes
 * nothing and raises no error.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddUsageTimeQuery implements Function1 {
    public final int usageTime;
    public final long profileId;

    public AddUsageTimeQuery(long profileId, int usageTime) {
        this.usageTime = usageTime;
        this.profileId = profileId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            int usageTime = this.usageTime;
            long profileId = this.profileId;
            T3.a_2 connection = (T3.a_2) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            T3.c_2 statement = connection.U0("UPDATE Profile SET current_usage_time = current_usage_time + ? WHERE id = ?");
            try {
                // The amount goes with position 1 and the id with position 2, matching the order
                // of the ? marks in the SQL.
                statement.c(usageTime, 1);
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
     * Throws the caught throwable unchanged, checked or not, because the cast to T is erased; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
