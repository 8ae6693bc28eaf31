/*
 * Deletes one ViewItem row matched by profile id in the id column and by page id, which S passes
 * at positions 1 and 2 in c0's placeholder order.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem;

public final class ViewItemDeleter extends W5.f_2 {
   public ViewItemDeleter(int kind) {
      super(kind);
   }

   @Override
   public final void S(T3.c_2 statement, Object entity) {
      ViewItem item = (ViewItem) entity;
      statement.c(item.getProfileId(), 1);
      statement.L(2, item.getPageId());
   }

   @Override
   public final String c0() {
      return "DELETE FROM `ViewItem` WHERE `id` = ? AND `page_id` = ?";
   }
}
