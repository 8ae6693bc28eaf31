/*
 * Writes a new Profile row: O fills twelve positions in Q's column order, with booleans as 1 or 0,
 * the icon as its constant name through ProfileDao.profileIconToString, and the interests list as
 * Gson JSON text.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.interests.model.InterestItem;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import java.util.List;

public final class ProfileInserter extends Be.a_2 {
   public ProfileInserter(int kind) {
      super(kind);
   }

   @Override
   public final void O(T3.c_2 statement, Object entity) {
      Profile profile = (Profile) entity;
      statement.c(profile.getId(), 1);
      statement.L(2, profile.getName());
      // True becomes 1 and false 0; the same encoding is used at positions 6, 9, 10 and 12.
      statement.c((long)(profile.isZdfChenMode() ? 1 : 0), 3);
      statement.L(4, ProfileDao.profileIconToString(profile.getProfileIcon()));
      statement.c(profile.getLocalAvatarResId(), 5);
      statement.c((long)(profile.isActive() ? 1 : 0), 6);
      List<InterestItem> interests = profile.getInterests();
      // Gson writes the list as JSON text, and a null list as the text null.
      String interestsJson = Converters.gson.toJson(interests);
      statement.L(7, interestsJson);
      statement.c(profile.getMaxUsageTime(), 8);
      statement.c((long)(profile.isUsageTimeFirstTime() ? 1 : 0), 9);
      statement.c((long)(profile.isUsageTimeActivated() ? 1 : 0), 10);
      statement.c(profile.getCurrentUsageTime(), 11);
      statement.c((long)(profile.isUserBlocked() ? 1 : 0), 12);
   }

   @Override
   public final String Q() {
      // nullif(?, 0) stores NULL for an id of 0 and any other id as given, e.g. 7 stays 7; OR
      // ABORT makes a clash end with an error.
      return "INSERT OR ABORT INTO `Profile` (`id`,`name`,`is_zdfchen_mode`,`profile_icon`,`local_avatar_resource_id`,`is_active`,`interests`,`max_usage_time`,`is_usage_time_first_time`,`is_usage_time_activated`,`current_usage_time`,`is_user_blocked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
   }
}
