/*
 * Inserts a fixed ViewItem through ProfileDao's ViewItem insert adapter, using the connection
 * passed to invoke, and returns the adapter's result.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InsertViewItemQuery implements Function1 {
   public final ProfileDao this$0;
   public final ViewItem value;

   public InsertViewItemQuery(ProfileDao dao, ViewItem value) {
      this.this$0 = dao;
      this.value = value;
   }

   @Override
   public final Object invoke(Object o) {
      T3.a_2 connection = (T3.a_2) o;
      Intrinsics.checkNotNullParameter(connection, "_connection");
      // Exceptions from b0 propagate directly, without the sneakyThrow wrapper that the query
      // classes use.
      return this.this$0.__insertAdapterOfViewItem.b0(connection, this.value);
   }
}
