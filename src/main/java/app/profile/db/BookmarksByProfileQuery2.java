/*
 * Reads every Bookmark row of one profile, in no stated order, and turns each into a Bookmark
 * collected in a new list. The function receives an open connection and builds the statement from
 * it. It closes that statement in finally whether the read finishes or throws, and any throwable
 * leaves through rethrow unchanged.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarksByProfileQuery2 implements Function1 {
    public final long profileId;

    public BookmarksByProfileQuery2(long profileId) {
        this.profileId = profileId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        try {
            long profileId = this.profileId;
            T3.a_2 connection = (T3.a_2) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            T3.c_2 statement = connection.U0("SELECT * FROM Bookmark WHERE profile_id = ?");
            try {
                statement.c(profileId, 1);
                // Each column position is obtained once by name, before the row loop, and reused
                // for every row, so the table's physical column order does not matter.
                int profileIdIndex = E0.K_2.h(statement, "profile_id");
                int docIdIndex = E0.K_2.h(statement, "doc_id");
                int externalIdIndex = E0.K_2.h(statement, "external_id");
                int lastModifiedAtIndex = E0.K_2.h(statement, "last_modified_at");
                int typeIndex = E0.K_2.h(statement, "type");
                ArrayList bookmarks = new ArrayList();
                while (statement.O0()) {
                    // The profile id is taken from the row rather than from the argument, although
                    // the WHERE clause makes the two equal.
                    long rowProfileId = statement.getLong(profileIdIndex);
                    String docId = statement.k0(docIdIndex);
                    String externalId = statement.k0(externalIdIndex);
                    long lastModifiedAt = statement.getLong(lastModifiedAtIndex);
                    String type = statement.k0(typeIndex);
                    bookmarks.add(new Bookmark(rowProfileId, docId, externalId, lastModifiedAt, type));
                }
                // The list is returned even if no row was added, so callers get an empty list
                // rather than null.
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
