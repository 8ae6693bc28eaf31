/*
 * Switches the usage-time feature on or off for one profile and, in the same UPDATE, clears
 * is_usage_time_first_time; it returns Unit.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetUsageActivatedQuery implements Function1 {
    public final boolean active;
    public final long profileId;

    public SetUsageActivatedQuery(long profileId, boolean active) {
        this.active = active;
        this.profileId = profileId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            // The boolean is stored as an integer flag: 1 for true and 0 for false.
            int activeValue = this.active ? 1 : 0;
            long profileId = this.profileId;
            T3.a_2 connection = (T3.a_2) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            T3.c_2 statement = connection.U0("UPDATE Profile SET is_usage_time_activated = ?, is_usage_time_first_time = ? WHERE id = ?");
            try {
                statement.c(activeValue, 1);
                // The first-time flag is set to 0 on both paths, so active false stores activated
                // 0 and first-time 0, and active true stores 1 and 0.
                statement.c(0, 2);
                // The id takes position 3, the last ? in the SQL, after the two SET values.
                statement.c(profileId, 3);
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
