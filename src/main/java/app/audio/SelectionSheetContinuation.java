package app.audio;

import kotlinx.coroutines.CoroutineScope;

import Kb.F_2;

@Qb.e_2(
   c = "de.ralvarex.android.dorlafen2.ui.shared.controls.options.PlaybackOptionsSelectionSheetKt$PlaybackOptionsSelectionSheetContent$2$1",
   f = "PlaybackOptionsSelectionSheet.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SelectionSheetContinuation extends Qb.i_2 implements Yb.p_2 {
   public final boolean $dismissible;
   public final Yb.a_2<F_2> $onDismiss;

   public SelectionSheetContinuation(boolean dismissible, Yb.a_2<F_2> onDismiss, Ob.e_2<? super SelectionSheetContinuation> completion) {
      super(2, (Ob.e_2)completion);
      this.$dismissible = dismissible;
      this.$onDismiss = onDismiss;
   }

   @Override
   public final Object D(Object scopeArg, Object completionArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      // Builds a fresh continuation for each launch before running it.
      return ((SelectionSheetContinuation)this.p((Ob.e_2)completionArg, scope)).s(F_2.a);
   }

   @Override
   public final Ob.e_2 p(Ob.e_2 completion, Object value) {
      return new SelectionSheetContinuation(this.$dismissible, this.$onDismiss, completion);
   }

   @Override
   public final Object s(Object $result) {
      Pb.a_2 suspended = Pb.a_2.COROUTINE_SUSPENDED;
      Kb.r_2.b($result);
      // A sheet that is not dismissible leaves onDismiss uncalled.
      if (this.$dismissible) {
         this.$onDismiss.b();
      }

      return F_2.a;
   }
}
