/*
 * Runs one UPDATE on a connection that sets is_active for the profile whose id matches, storing
 * the boolean as an integer flag.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Marks one profile active or inactive.
 */
public final class UpdateProfileActiveStateLambda implements Function1 {
    public final long profileId;
    public final boolean active;

    public UpdateProfileActiveStateLambda(long profileId, boolean active) {
        this.profileId = profileId;
        this.active = active;
    }

    @Override
    public final Object invoke(Object input) {
        // Only the named profile changes, so making one profile active does not clear the flag on
        // the others.
        T3.c_2 statement = ((T3.a_2) input).U0("UPDATE Profile SET is_active = ? WHERE id = ?");
        try {
            // true is stored as 1 and false as 0, the values GetActiveProfileLambda's is_active =
            // 1 filter and its nonzero checks rely on.
            statement.c(this.active ? 1L : 0L, 1);
            statement.c(this.profileId, 2);
            statement.O0();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
