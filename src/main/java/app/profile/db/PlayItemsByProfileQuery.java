/*
 * Selects the PlayItem rows whose id column equals the stored value, latest last_modification
 * first, and maps each to a PlayItem in an ArrayList.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.PlayItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayItemsByProfileQuery implements Function1 {
   /**
    * Matched against PlayItem.id, the same column that is read back into each PlayItem's id.
    */
   public final long $id;

   public PlayItemsByProfileQuery(long id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // DESC puts the largest last_modification first: rows with 300 and 100 come back as 300,
         // then 100.
         T3.c_2 statement = connection.U0("SELECT * from PlayItem where id = ? ORDER BY last_modification DESC");

         ArrayList items;
         try {
            // Position 1 is the single ? in the WHERE clause.
            statement.c(this.$id, 1);
            int idIndex = E0.K_2.h(statement, "id");
            int videoIdIndex = E0.K_2.h(statement, "video_id");
            int externalIdIndex = E0.K_2.h(statement, "external_id");
            int lastModificationIndex = E0.K_2.h(statement, "last_modification");
            int videoStopTimeIndex = E0.K_2.h(statement, "video_stop_time");
            int videoTotalTimeIndex = E0.K_2.h(statement, "video_total_time");
            int percentIndex = E0.K_2.h(statement, "percent");
            items = new ArrayList<>();

            while (statement.O0()) {
               long id = statement.getLong(idIndex);
               String videoId = statement.k0(videoIdIndex);
               String externalId = statement.k0(externalIdIndex);
               long lastModification = statement.getLong(lastModificationIndex);
               long videoStopTime = statement.getLong(videoStopTimeIndex);
               long videoTotalTime = statement.getLong(videoTotalTimeIndex);
               // percent comes back as a long and is narrowed to int; values within int range pass
               // unchanged, while larger ones lose their high bits.
               int percent = (int) statement.getLong(percentIndex);
               // Arguments follow the column indexes in order: id, video id, external id,
               // modification time, stop time, total time, percent.
               items.add(new PlayItem(id, videoId, externalId, lastModification, videoStopTime, videoTotalTime, percent));
            }
         } finally {
            statement.close();
         }

         // An id with no rows yields an empty list.
         return items;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
