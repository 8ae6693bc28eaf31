/*
 * Sets is_user_blocked to 1 on the Profile row with the stored id and returns Unit; an id with no
 * row changes nothing.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetUserBlockedQuery implements Function1 {
   public final long $id;

   public SetUserBlockedQuery(long id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         T3.c_2 statement = connection.U0("UPDATE Profile SET is_user_blocked = ? WHERE id = ?");

         // 1 stands for true in the integer boolean column, matching the != 0 test that the read
         // queries apply.
         long blocked = 1;
         try {
            // Positions follow the SQL: 1 is the new is_user_blocked value and 2 is the id.
            statement.c(blocked, 1);
            statement.c(this.$id, 2);
            statement.O0();
         } finally {
            statement.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
