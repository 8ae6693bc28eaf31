/*
 * Saves a LastWatched playback position for one profile and video; O passes seven values whose
 * positions follow the column list in Q, with the profile id going to the id column.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.LastWatched;

public final class LastWatchedInserter extends Be.a_2 {
   public LastWatchedInserter(int kind) {
      super(kind);
   }

   @Override
   public final void O(T3.c_2 statement, Object entity) {
      LastWatched watched = (LastWatched) entity;
      statement.c(watched.getProfileId(), 1);
      statement.L(2, watched.getVideoId());
      statement.L(3, watched.getExternalId());
      statement.c(watched.getModifiedAt(), 4);
      statement.c(watched.getPauseTime(), 5);
      statement.c(watched.getTotalTime(), 6);
      statement.c(watched.getPercent(), 7);
   }

   @Override
   public final String Q() {
      // OR REPLACE: a row that clashes with an existing one replaces it, so saving again keeps
      // only the latest values.
      return "INSERT OR REPLACE INTO `LastWatched` (`id`,`video_id`,`external_id`,`last_modification`,`video_pause_time`,`video_total_time`,`percent`) VALUES (?,?,?,?,?,?,?)";
   }
}
