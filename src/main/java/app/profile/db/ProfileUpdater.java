/*
 * Rewrites an existing Profile row from an entity: S fills the same twelve positions as
 * ProfileInserter, with the same encodings, and adds the id once more at position 13 for the WHERE
 * clause.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.interests.model.InterestItem;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import java.util.List;

public final class ProfileUpdater extends W5.f_2 {
   public ProfileUpdater(int kind) {
      super(kind);
   }

   @Override
   public final void S(T3.c_2 statement, Object entity) {
      Profile profile = (Profile) entity;
      statement.c(profile.getId(), 1);
      statement.L(2, profile.getName());
      statement.c((long)(profile.isZdfChenMode() ? 1 : 0), 3);
      statement.L(4, ProfileDao.profileIconToString(profile.getProfileIcon()));
      statement.c(profile.getLocalAvatarResId(), 5);
      statement.c((long)(profile.isActive() ? 1 : 0), 6);
      List<InterestItem> interests = profile.getInterests();
      String interestsJson = Converters.gson.toJson(interests);
      statement.L(7, interestsJson);
      statement.c(profile.getMaxUsageTime(), 8);
      statement.c((long)(profile.isUsageTimeFirstTime() ? 1 : 0), 9);
      statement.c((long)(profile.isUsageTimeActivated() ? 1 : 0), 10);
      statement.c(profile.getCurrentUsageTime(), 11);
      statement.c((long)(profile.isUserBlocked() ? 1 : 0), 12);
      // For profile id 4, positions 1 and 13 both get 4, so the row with id 4 is rewritten and
      // keeps its id; with no such row nothing changes.
      statement.c(profile.getId(), 13);
   }

   @Override
   public final String c0() {
      // Keep this SET list in step with ProfileInserter's column list so both adapters write the
      // same fields.
      return "UPDATE OR ABORT `Profile` SET `id` = ?,`name` = ?,`is_zdfchen_mode` = ?,`profile_icon` = ?,`local_avatar_resource_id` = ?,`is_active` = ?,`interests` = ?,`max_usage_time` = ?,`is_usage_time_first_time` = ?,`is_usage_time_activated` = ?,`current_usage_time` = ?,`is_user_blocked` = ? WHERE `id` = ?";
   }
}
