/*
 * Saves a PlayItem for one profile and video; O passes seven values in Q's column order, with the
 * stop time going to video_stop_time and getPercentageWatched to percent.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.PlayItem;

public final class PlayItemInserter extends Be.a_2 {
   public PlayItemInserter(int kind) {
      super(kind);
   }

   @Override
   public final void O(T3.c_2 statement, Object entity) {
      PlayItem item = (PlayItem) entity;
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
      // OR REPLACE means a clash with an existing row overwrites that row rather than failing.
      return "INSERT OR REPLACE INTO `PlayItem` (`id`,`video_id`,`external_id`,`last_modification`,`video_stop_time`,`video_total_time`,`percent`) VALUES (?,?,?,?,?,?,?)";
   }
}
