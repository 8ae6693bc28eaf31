/*
 * Reads the id, name, mode flag and icon of the Profile with the stored id into a
 * UserProfileParams, or returns null when no row matches.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.data.profile.model.UserProfileParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileParamsQuery implements Function1 {
   public final long $profileId;
   public final ProfileDao this$0;

   public UserProfileParamsQuery(long profileId, ProfileDao dao) {
      this.$profileId = profileId;
      this.this$0 = dao;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // The SELECT fixes the column order, so positions 0 to 3 are read directly, without
         // E0.K_2.h.
         T3.c_2 statement = connection.U0("SELECT id,name,is_zdfchen_mode, profile_icon from Profile WHERE id = ?");

         UserProfileParams params;
         try {
            statement.c(this.$profileId, 1);
            if (statement.O0()) {
               // Positions 0 to 3 match id, name, the mode flag and profile_icon in the SELECT;
               // changing that column list means changing these indexes.
               long id = statement.getLong(0);
               String name = statement.k0(1);
               // The flag is stored as an integer: any nonzero value gives true and 0 gives false.
               boolean zdfchenMode = (int) statement.getLong(2) != 0;
               String iconText = statement.k0(3);
               // ProfileDao.stringToIcon turns the stored icon text into a ProfileIcon.
               ProfileIcon profileIcon = ProfileDao.stringToIcon(iconText);
               params = new UserProfileParams(id, name, zdfchenMode, profileIcon);
            } else {
               // An id with no row gives null rather than an exception.
               params = null;
            }
         } finally {
            statement.close();
         }

         return params;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
