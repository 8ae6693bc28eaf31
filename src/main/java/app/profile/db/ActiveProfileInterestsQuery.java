/*
 * Reads the interests text of the Profile row whose is_active is 1 and returns it as the function
 * result, throwing IllegalStateException when the query gives back no row.
 */
package app.profile.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveProfileInterestsQuery implements Function1 {
   @Override
   public final Object invoke(Object o) {
      try {
         T3.a_2 connection = (T3.a_2) o;
         Intrinsics.checkNotNullParameter(connection, "_connection");
         T3.c_2 statement = connection.U0("SELECT interests from Profile WHERE profile.is_active = 1");

         try {
            if (!statement.O0()) {
               throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.");
            }

            // Index 0 is valid because interests is the only column the SELECT names.
            return statement.k0(0);
         } finally {
            // Closing in finally runs both on the return and on the empty-result throw.
            statement.close();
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
