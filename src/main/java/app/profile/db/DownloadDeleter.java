/*
 * Deletes a Download row matched by video_id alone, with no profile column; S passes the entity's
 * video id at position 1, the only placeholder in c0's statement.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Download;

public final class DownloadDeleter extends W5.f_2 {
   public DownloadDeleter(int kind) {
      super(kind);
   }

   @Override
   public final void S(T3.c_2 statement, Object entity) {
      Download download = (Download) entity;
      statement.L(1, download.getVideoId());
   }

   @Override
   public final String c0() {
      return "DELETE FROM `Download` WHERE `video_id` = ?";
   }
}
