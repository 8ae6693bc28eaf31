/*
 * Lowers current_usage_time by a fixed amount and clears is_user_blocked on every Profile row
 * whose is_active is 1, then returns Unit.
 */
package app.profile.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubtractUsageTimeQuery implements Function1 {
   public final int minutes;

   public SubtractUsageTimeQuery(int minutes) {
      this.minutes = minutes;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         // There is no lower bound: with current_usage_time 5 and minutes 10 the column becomes
         // -5, and a negative amount adds instead; the blocked flag is reset to 0 in the same
         // update.
         T3.c_2 statement = connection.U0("UPDATE Profile SET current_usage_time = current_usage_time - ?, is_user_blocked = 0 WHERE profile.is_active = 1");

         // The int is widened to long for c, and every int fits.
         long amount = this.minutes;
         try {
            statement.c(amount, 1);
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
