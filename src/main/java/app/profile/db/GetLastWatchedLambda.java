/*
 * Selects one profile's LastWatched rows by the id column and maps each row to a LastWatched with
 * its pause time, total time and percent.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.LastWatched;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads the last-watched videos of one profile, newest first.
 */
public final class GetLastWatchedLambda implements Function1 {
    public final long profileId;

    public GetLastWatchedLambda(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object input) {
        // With last_modification descending, the most recently changed row comes first; rows with
        // equal timestamps have no defined order.
        T3.c_2 statement = ((T3.a_2) input).U0("SELECT * FROM LastWatched WHERE id = ? ORDER BY last_modification DESC");
        try {
            statement.c(this.profileId, 1);
            // Only the loop adds to this list, so a profile without rows yields an empty list,
            // never null.
            ArrayList<LastWatched> items = new ArrayList<>();
            while (statement.O0()) {
                // percent is narrowed from long to int; the ids and times stay long.
                items.add(new LastWatched(statement.getLong(E0.K_2.h(statement, "id")), statement.k0(E0.K_2.h(statement, "video_id")),
                        statement.k0(E0.K_2.h(statement, "external_id")), statement.getLong(E0.K_2.h(statement, "last_modification")),
                        statement.getLong(E0.K_2.h(statement, "video_pause_time")), statement.getLong(E0.K_2.h(statement, "video_total_time")),
                        (int) statement.getLong(E0.K_2.h(statement, "percent"))));
            }
            return items;
        } finally {
            statement.close();
        }
    }
}
