/*
 * Selects PlayItem rows of every profile, ordered by last_modification descending, and maps each
 * row to a PlayItem with its stop time, total time and percent.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.PlayItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads the play items of every profile, newest first.
 */
public final class GetPlayItemsLambda implements Function1 {
    public final int kind;

    public GetPlayItemsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // There is no WHERE clause, so rows of all profiles come back mixed, ordered only by time;
        // the DAO's getPlayItems(profileId) covers a single profile.
        T3.c_2 statement = ((T3.a_2) input).U0("SELECT * FROM PlayItem ORDER BY last_modification DESC");
        try {
            ArrayList<PlayItem> items = new ArrayList<>();
            while (statement.O0()) {
                items.add(new PlayItem(statement.getLong(E0.K_2.h(statement, "id")), statement.k0(E0.K_2.h(statement, "video_id")),
                        statement.k0(E0.K_2.h(statement, "external_id")), statement.getLong(E0.K_2.h(statement, "last_modification")),
                        statement.getLong(E0.K_2.h(statement, "video_stop_time")), statement.getLong(E0.K_2.h(statement, "video_total_time")),
                        (int) statement.getLong(E0.K_2.h(statement, "percent"))));
            }
            // An empty table gives an empty list, never null.
            return items;
        } finally {
            statement.close();
        }
    }
}
