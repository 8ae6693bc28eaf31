/*
 * With classId 0 it deletes every lastwatched row and returns the int from A7.C_2.x, taken right
 * after the delete; any other classId does nothing and returns Unit.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearLastWatchedQuery implements Function1 {
   public final int classId;

   public ClearLastWatchedQuery(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch (this.classId) {
            case 0: {
               T3.a_2 connection = (T3.a_2) o;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // The DELETE has no WHERE clause, so all rows go, whatever profile they belong to.
               T3.c_2 statement = connection.U0("DELETE FROM lastwatched");

               int changes;
               try {
                  statement.O0();
                  // A7.C_2.x is called on the same connection before the statement closes, and its
                  // int is returned boxed as an Integer.
                  changes = A7.C_2.x(connection);
               } finally {
                  statement.close();
               }

               return changes;
            }
            default:
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
