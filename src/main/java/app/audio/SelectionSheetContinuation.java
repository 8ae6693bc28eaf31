/*
 * A coroutine body that calls onDismiss once when it starts, but only if dismissible is set. D
 * builds a fresh instance for the given completion through p and runs s right away. Nothing
 * suspends, so the whole effect happens inside the D call.
 */
package app.audio;

import kotlinx.coroutines.CoroutineScope;

import Kb.F_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "de.ralvarex.android.dorlafen2.ui.shared.controls.options.PlaybackOptionsSelectionSheetKt$PlaybackOptionsSelectionSheetContent$2$1",
   f = "PlaybackOptionsSelectionSheet.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SelectionSheetContinuation extends Qb.i_2 implements Yb.p_2<Object, Object, Object> {
   public final boolean $dismissible;
   public final kotlin.jvm.functions.Function0 $onDismiss;

   public SelectionSheetContinuation(boolean dismissible, kotlin.jvm.functions.Function0 onDismiss, kotlin.coroutines.Continuation<? super SelectionSheetContinuation> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.$dismissible = dismissible;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Object D(Object scopeArg, Object completionArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      // The scope is handed to p as its value, and p does not use it; only the completion is kept.
      return ((SelectionSheetContinuation)this.p((kotlin.coroutines.Continuation)completionArg, scope)).s(F_2.a);
   }

   @Override
   public final kotlin.coroutines.Continuation p(kotlin.coroutines.Continuation completion, Object value) {
      // Copies both captured values, so every run sees the flag and callback this object was built
      // with.
      return new SelectionSheetContinuation(this.$dismissible, this.$onDismiss, completion);
   }

   @Override
   public final Object s(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Kb.r_2.b($result);
      // When dismissible is false the body does nothing and returns the same value as otherwise.
      if (this.$dismissible) {
         this.$onDismiss.invoke();
      }

      return F_2.a;
   }
}
