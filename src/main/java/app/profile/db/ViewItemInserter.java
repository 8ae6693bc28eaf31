/*
 * Saves a ViewItem row of profile id, page id, external id and modification time, which O passes
 * in Q's column order; OR REPLACE overwrites a clashing row instead of failing.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem;

public final class ViewItemInserter extends Be.a_2 {
   public ViewItemInserter(int kind) {
      super(kind);
   }

   @Override
   public final void O(T3.c_2 statement, Object entity) {
      ViewItem item = (ViewItem) entity;
      statement.c(item.getProfileId(), 1);
      statement.L(2, item.getPageId());
      statement.L(3, item.getExternalId());
      statement.c(item.getModifiedAt(), 4);
   }

   @Override
   public final String Q() {
      return "INSERT OR REPLACE INTO `ViewItem` (`id`,`page_id`,`external_id`,`last_modification`) VALUES (?,?,?,?)";
   }
}
