/*
 * Deletes one LastWatched row by profile id, stored in the id column, and by video id; S passes
 * them at positions 1 and 2, following the placeholder order in c0.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.LastWatched;

public final class LastWatchedDeleter extends W5.f_2 {
   public LastWatchedDeleter(int kind) {
      super(kind);
   }

   @Override
   public final void S(T3.c_2 statement, Object entity) {
      LastWatched watched = (LastWatched) entity;
      statement.c(watched.getProfileId(), 1);
      statement.L(2, watched.getVideoId());
   }

   @Override
   public final String c0() {
      return "DELETE FROM `LastWatched` WHERE `id` = ? AND `video_id` = ?";
   }
}
