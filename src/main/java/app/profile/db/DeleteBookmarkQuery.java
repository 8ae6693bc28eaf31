/*
 * Deletes the Bookmark rows that match both a profile id and a doc id, and returns the int from
 * A7.C_2.x on the same connection.
 */
package app.profile.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteBookmarkQuery implements Function1 {
   public final String $contentId;
   public final long $profileId;

   public DeleteBookmarkQuery(long profileId, String contentId) {
      this.$profileId = profileId;
      this.$contentId = contentId;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         T3.c_2 statement = connection.U0("DELETE FROM Bookmark WHERE profile_id = ? AND doc_id = ?");

         int changes;
         try {
            // Positions follow the SQL: 1 is profile_id and 2 is doc_id, so contentId is matched
            // against doc_id.
            statement.c(this.$profileId, 1);
            statement.L(2, this.$contentId);
            statement.O0();
            // The int is taken after the DELETE and before close; a pair that matches no row still
            // completes and returns that value.
            changes = A7.C_2.x(connection);
         } finally {
            statement.close();
         }

         return changes;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
