/*
 * Runs one UPDATE on a connection that zeroes current_usage_time and is_user_blocked, limited by
 * its WHERE clause to the profile flagged active.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Resets the usage time and the blocked flag of the active profile.
 */
public final class ResetActiveProfileUsageLambda implements Function1 {
    @Override
    public final Object invoke(Object input) {
        // With no active profile the WHERE clause matches nothing and no row changes.
        T3.c_2 statement = ((T3.a_2) input).U0("UPDATE Profile SET current_usage_time = 0, is_user_blocked = 0 WHERE profile.is_active = 1");
        try {
            statement.O0();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
