/*
 * Selects all Bookmark rows of one profile id, ordered by last_modified_at with the latest first,
 * and maps each to a Bookmark in an ArrayList; no limit is applied, so only the ordering sets this
 * apart from the plain per-profile query.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecentBookmarksByProfileQuery implements Function1 {
   public final long $profileId;

   public RecentBookmarksByProfileQuery(long profileId) {
      this.$profileId = profileId;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // DESC on last_modified_at: bookmarks at 500 and 200 come back as 500, then 200; ties
         // have no fixed order.
         T3.c_2 statement = connection.U0("SELECT * FROM Bookmark WHERE profile_id = ? ORDER BY last_modified_at DESC");

         ArrayList bookmarks;
         try {
            // The profile id goes to c at position 1, the single ? in the SQL.
            statement.c(this.$profileId, 1);
            int profileIdIndex = E0.K_2.h(statement, "profile_id");
            int docIdIndex = E0.K_2.h(statement, "doc_id");
            int externalIdIndex = E0.K_2.h(statement, "external_id");
            int lastModifiedIndex = E0.K_2.h(statement, "last_modified_at");
            int typeIndex = E0.K_2.h(statement, "type");
            bookmarks = new ArrayList<>();

            while (statement.O0()) {
               long profileId = statement.getLong(profileIdIndex);
               String docId = statement.k0(docIdIndex);
               String externalId = statement.k0(externalIdIndex);
               long lastModifiedAt = statement.getLong(lastModifiedIndex);
               String type = statement.k0(typeIndex);
               // Arguments follow the Bookmark constructor order: profile id, doc id, external id,
               // last modified time, type.
               bookmarks.add(new Bookmark(profileId, docId, externalId, lastModifiedAt, type));
            }
         } finally {
            statement.close();
         }

         // A profile without bookmarks yields an empty list.
         return bookmarks;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
