/*
 * Holds the arguments of one AudioTrackSection call together with the caller's change flags, and
 * runs that call again with the same values each time D is invoked. The composer comes from D's
 * first argument, and D's second argument is not used.
 */
package app.audio;

import androidx.compose.foundation.layout.WindowInsets;

import Ed.y0_2;

public final class BottomSheetRecomposer implements Yb.p_2 {
   public final PlaybackOptionsMapper.TrackSelectionOptions $options;
   public final kotlin.jvm.functions.Function1 $onSelect;
   public final kotlin.jvm.functions.Function0 $onClose;
   public final WindowInsets $padding;
   public final int $$changed;

   public BottomSheetRecomposer(WindowInsets padding, PlaybackOptionsMapper.TrackSelectionOptions options, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onSelect, int changed) {
      this.$padding = padding;
      this.$options = options;
      this.$onClose = onClose;
      this.$onSelect = onSelect;
      this.$$changed = changed;
   }

   @Override
   public final Object D(Object composerArg, Object changedArg) {
      runtime.Composer composer = S.k_2.w(composerArg);
      // The lowest bit is always set on the stored flags before they are passed on, whatever value
      // the constructor received.
      int changed = y0_2.u(this.$$changed | 1);
      AudioPickerKt.AudioTrackSection(this.$padding, this.$options, this.$onClose, this.$onSelect, composer, changed);
      return Kb.F_2.a;
   }
}
