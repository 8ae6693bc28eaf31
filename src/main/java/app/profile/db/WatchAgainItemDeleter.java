/*
 * Deletes one WatchAgainItem row matched by profile id in the id column and by video id, which S
 * passes at positions 1 and 2 in c0's placeholder order.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.WatchAgainItem;

public final class WatchAgainItemDeleter extends W5.f_2 {
   public WatchAgainItemDeleter(int kind) {
      super(kind);
   }

   @Override
   public final void S(T3.c_2 statement, Object entity) {
      WatchAgainItem item = (WatchAgainItem) entity;
      statement.c(item.getProfileId(), 1);
      statement.L(2, item.getVideoId());
   }

   @Override
   public final String c0() {
      return "DELETE FROM `WatchAgainItem` WHERE `id` = ? AND `video_id` = ?";
   }
}
