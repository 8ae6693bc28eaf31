/*
 * Writes a UserDownloads row of id, video id and creation time, which O passes in Q's column
 * order.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.UserDownloads;

public final class UserDownloadsInserter extends Be.a_2 {
   public UserDownloadsInserter(int kind) {
      super(kind);
   }

   @Override
   public final void O(T3.c_2 statement, Object entity) {
      UserDownloads downloads = (UserDownloads) entity;
      statement.c(downloads.getId(), 1);
      statement.L(2, downloads.getVideoId());
      statement.c(downloads.getCreatedAt(), 3);
   }

   @Override
   public final String Q() {
      // OR IGNORE: on a clash the existing row, including its created_at, stays and no error is
      // raised.
      return "INSERT OR IGNORE INTO `UserDownloads` (`id`,`video_id`,`created_at`) VALUES (?,?,?)";
   }
}
