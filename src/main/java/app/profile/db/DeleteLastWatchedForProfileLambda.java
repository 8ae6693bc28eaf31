/*
 * Runs one DELETE on LastWatched for a single profile, matching the same id column that
 * GetLastWatchedLambda filters by profile.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes the last-watched rows of one profile.
 */
public final class DeleteLastWatchedForProfileLambda implements Function1 {
    public final long profileId;

    public DeleteLastWatchedForProfileLambda(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object input) {
        // A profile with no last-watched rows matches nothing; the statement still runs and
        // deletes nothing.
        T3.c_2 statement = ((T3.a_2) input).U0("DELETE FROM LastWatched WHERE id = ?");
        try {
            statement.c(this.profileId, 1);
            statement.O0();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
