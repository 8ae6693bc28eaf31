/*
 * Removes every Bookmark row of one profile id and returns Unit, without any count of removed
 * rows.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteProfileBookmarksQuery implements Function1 {
   public final long $profileId;

   public DeleteProfileBookmarksQuery(long profileId) {
      this.$profileId = profileId;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         T3.c_2 statement = connection.U0("DELETE FROM Bookmark WHERE profile_id = ?");

         try {
            // The profile id goes to c at position 1, the sole ? in the DELETE; a profile with no
            // bookmarks leaves the table unchanged.
            statement.c(this.$profileId, 1);
            statement.O0();
         } finally {
            statement.close();
         }

         // Unit comes back whether or not anything matched, so callers cannot tell the two apart.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
