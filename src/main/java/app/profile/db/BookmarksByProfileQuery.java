/*
 * Selects every Bookmark row for one profile id and maps each row to a Bookmark, returning them as
 * an ArrayList in whatever order the database yields, since the SQL sets none.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarksByProfileQuery implements Function1 {
   /**
    * Fixed at construction, so each instance always queries the same profile.
    */
   public final long $profileId;

   public BookmarksByProfileQuery(long profileId) {
      this.$profileId = profileId;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         T3.c_2 statement = connection.U0("SELECT * FROM Bookmark WHERE profile_id = ?");

         ArrayList bookmarks;
         try {
            // The profile id goes to c with position 1, the only ? in the SQL, before any row is
            // read.
            statement.c(this.$profileId, 1);
            int profileIdIndex = E0.K_2.h(statement, "profile_id");
            int docIdIndex = E0.K_2.h(statement, "doc_id");
            int externalIdIndex = E0.K_2.h(statement, "external_id");
            int lastModifiedIndex = E0.K_2.h(statement, "last_modified_at");
            int typeIndex = E0.K_2.h(statement, "type");
            bookmarks = new ArrayList<>();

            // When no row matches, the list stays empty rather than null.
            while (statement.O0()) {
               long profileId = statement.getLong(profileIdIndex);
               String docId = statement.k0(docIdIndex);
               String externalId = statement.k0(externalIdIndex);
               long lastModifiedAt = statement.getLong(lastModifiedIndex);
               String type = statement.k0(typeIndex);
               // Argument order is profile id, doc id, external id, last modified time, type;
               // swapping the two String columns would compile but mix them up.
               bookmarks.add(new Bookmark(profileId, docId, externalId, lastModifiedAt, type));
            }
         } finally {
            statement.close();
         }

         return bookmarks;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable, checked or not, reaches the caller
      // of invoke.
      throw (T) thrown;
   }
}
