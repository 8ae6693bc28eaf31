/*
 * Reads one profile's Bookmark rows newest first and maps each to a Bookmark in a new list. The
 * mapping matches BookmarksByProfileQuery2, and only the ORDER BY differs. The statement is built
 * from the connection passed in, closed in finally on every path, and any throwable is rethrown
 * unchanged.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderedBookmarksByProfileQuery implements Function1 {
    public final long profileId;

    public OrderedBookmarksByProfileQuery(long profileId) {
        this.profileId = profileId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            long profileId = this.profileId;
            T3.a_2 connection = (T3.a_2) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Sorting is by last_modified_at descending: rows stamped 300, 100 and 200 come back
            // as 300, 200, 100, and SQLite leaves the order of equal stamps unspecified.
            T3.c_2 statement = connection.U0("SELECT * FROM Bookmark WHERE profile_id = ? ORDER BY last_modified_at DESC");
            try {
                statement.c(profileId, 1);
                // Column positions are resolved by name once before the loop, so the order of
                // columns in the table has no effect.
                int profileIdIndex = E0.K_2.h(statement, "profile_id");
                int docIdIndex = E0.K_2.h(statement, "doc_id");
                int externalIdIndex = E0.K_2.h(statement, "external_id");
                int lastModifiedAtIndex = E0.K_2.h(statement, "last_modified_at");
                int typeIndex = E0.K_2.h(statement, "type");
                ArrayList bookmarks = new ArrayList();
                while (statement.O0()) {
                    long rowProfileId = statement.getLong(profileIdIndex);
                    String docId = statement.k0(docIdIndex);
                    String externalId = statement.k0(externalIdIndex);
                    long lastModifiedAt = statement.getLong(lastModifiedAtIndex);
                    String type = statement.k0(typeIndex);
                    bookmarks.add(new Bookmark(rowProfileId, docId, externalId, lastModifiedAt, type));
                }
                // An empty list, not null, is returned when the profile has no bookmarks.
                return bookmarks;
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
