/*
 * Wraps a selection callback so that choosing a TrackOption first runs the dismiss callback and
 * then passes the option on.
 */
package app.audio;

import Kb.F_2;

public final class SelectionHandler implements Yb.l_2 {
   public final kotlin.jvm.functions.Function0 $onDismiss;
   public final kotlin.jvm.functions.Function1 $onSelect;

   public SelectionHandler(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect) {
      this.$onDismiss = onDismiss;
      this.$onSelect = onSelect;
   }

   @Override
   public final Object d(Object value) {
      TrackOption option = (TrackOption)value;
      Zb.n_2.f(option, "it");
      // Because dismissal comes first, onDismiss has already run even if onSelect then throws.
      this.$onDismiss.invoke();
      this.$onSelect.invoke(option);
      return F_2.a;
   }
}
