/*
 * Loads one Profile by id together with its downloads, in two passes over the same statement. The
 * first pass puts each returned id as a key in a t.r_2 map with an empty ArrayList. After reset,
 * ProfileDao.fillDownloadsByIds gets the connection and that map. The second pass builds the
 * Profile from the first row and pairs it with the list stored under its id in a
 * UsersWithDownloads; if no row matches, the result is null.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Download;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.data.profile.model.UsersWithDownloads;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileWithDownloadsQuery implements Function1 {
   public final long $profileId;
   /**
    * Used only for fillDownloadsByIds, which receives this query's own connection.
    */
   public final ProfileDao this$0;

   public ProfileWithDownloadsQuery(long profileId, ProfileDao dao) {
      this.$profileId = profileId;
      this.this$0 = dao;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         T3.c_2 statement = connection.U0("SELECT * FROM Profile WHERE id = ?");

         UsersWithDownloads result;
         try {
            statement.c(this.$profileId, 1);
            int idIndex = E0.K_2.h(statement, "id");
            int nameIndex = E0.K_2.h(statement, "name");
            int zdfchenModeIndex = E0.K_2.h(statement, "is_zdfchen_mode");
            int profileIconIndex = E0.K_2.h(statement, "profile_icon");
            int localAvatarIndex = E0.K_2.h(statement, "local_avatar_resource_id");
            int activeIndex = E0.K_2.h(statement, "is_active");
            int interestsIndex = E0.K_2.h(statement, "interests");
            int maxUsageTimeIndex = E0.K_2.h(statement, "max_usage_time");
            int usageTimeFirstTimeIndex = E0.K_2.h(statement, "is_usage_time_first_time");
            int usageTimeActivatedIndex = E0.K_2.h(statement, "is_usage_time_activated");
            int currentUsageTimeIndex = E0.K_2.h(statement, "current_usage_time");
            int userBlockedIndex = E0.K_2.h(statement, "is_user_blocked");
            // Created with null; its keys are profile ids and its values are download lists.
            t.r_2<List<Download>> downloadsByProfile = new t.r_2<>(null);

            while (statement.O0()) {
               long profileKey = statement.getLong(idIndex);
               // h is called with a fresh empty ArrayList only when b returns false for that id.
               if (!downloadsByProfile.b(profileKey)) {
                  downloadsByProfile.h(profileKey, new ArrayList<>());
               }
            }

            // The first loop ran until O0 returned false; reset comes before the second O0 call so
            // the row can be read again.
            statement.reset();
            // Runs after every id is in the map and before any Profile is built, so one call
            // covers all ids.
            this.this$0.fillDownloadsByIds(connection, downloadsByProfile);
            // Only one row is read in this pass, even if the first pass saw more.
            if (statement.O0()) {
               String name = statement.k0(nameIndex);
               boolean zdfchenMode = (int) statement.getLong(zdfchenModeIndex) != 0;
               ProfileIcon profileIcon = ProfileDao.stringToIcon(statement.k0(profileIconIndex));
               String interestsText = statement.k0(interestsIndex);
               List interests = Converters.toInterestList(interestsText);
               int maxUsageTime = (int) statement.getLong(maxUsageTimeIndex);
               boolean usageTimeFirstTime = (int) statement.getLong(usageTimeFirstTimeIndex) != 0;
               boolean usageTimeActivated = (int) statement.getLong(usageTimeActivatedIndex) != 0;
               int currentUsageTime = (int) statement.getLong(currentUsageTimeIndex);
               boolean userBlocked = (int) statement.getLong(userBlockedIndex) != 0;

               // Built as in the all-profiles query: constructor fields first, then id, avatar
               // resource id and active flag.
               Profile profile = new Profile(name, zdfchenMode, profileIcon, interests, maxUsageTime, usageTimeFirstTime, usageTimeActivated, currentUsageTime, userBlocked);
               profile.setId(statement.getLong(idIndex));
               profile.setLocalAvatarResId((int) statement.getLong(localAvatarIndex));
               profile.setActive((int) statement.getLong(activeIndex) != 0);
               // The lookup uses the row's id, the same key the first pass used.
               Object downloads = downloadsByProfile.c(statement.getLong(idIndex));
               if (downloads == null) {
                  // A missing list throws IllegalStateException instead of returning a profile
                  // with null downloads.
                  throw new IllegalStateException("Required value was null.");
               }

               List downloadList = (List) downloads;
               result = new UsersWithDownloads(profile, downloadList);
            } else {
               // An id with no row gives null, not an empty UsersWithDownloads.
               result = null;
            }
         } finally {
            statement.close();
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
