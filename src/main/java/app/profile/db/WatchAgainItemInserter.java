/*
 * Saves a WatchAgainItem for one profile and video; O passes seven values in Q's column order,
 * with the same layout as PlayItemInserter but a different table.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.WatchAgainItem;

public final class WatchAgainItemInserter extends Be.a_2 {
   public WatchAgainItemInserter(int kind) {
      super(kind);
   }

   @Override
   public final void O(T3.c_2 statement, Object entity) {
      WatchAgainItem item = (WatchAgainItem) entity;
      statement.c(item.getProfileId(), 1);
      statement.L(2, item.getVideoId());
      statement.L(3, item.getExternalId());
      statement.c(item.getModifiedAt(), 4);
      statement.c(item.getStopTime(), 5);
      statement.c(item.getTotalTime(), 6);
      statement.c(item.getPercentageWatched(), 7);
   }

   @Override
   public final String Q() {
      // OR REPLACE: a clash with an existing row overwrites it, so the latest stop time and
      // percent win.
      return "INSERT OR REPLACE INTO `WatchAgainItem` (`id`,`video_id`,`external_id`,`last_modification`,`video_stop_time`,`video_total_time`,`percent`) VALUES (?,?,?,?,?,?,?)";
   }
}
