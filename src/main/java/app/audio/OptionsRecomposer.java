/*
 * Stores the arguments of a TrackRow call along with the caller's change flags. When D runs, it
 * calls TrackRow again with the same options, selection callback and modifier.
 */
package app.audio;

import Ed.y0_2;

import Kb.F_2;

public final class OptionsRecomposer implements Yb.p_2 {
   public final PlaybackOptionsMapper.TrackSelectionOptions $options;
   public final kotlin.jvm.functions.Function1 $onSelect;
   public final androidx.compose.ui.Modifier $modifier;
   public final int $$changed;

   public OptionsRecomposer(PlaybackOptionsMapper.TrackSelectionOptions options, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier, int changed) {
      this.$options = options;
      this.$onSelect = onSelect;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object D(Object composerArg, Object changedArg) {
      runtime.Composer composer = S.k_2.w(composerArg);
      // The lowest bit is forced on before the flags go to TrackRow. D's second argument is
      // ignored.
      int changed = y0_2.u(this.$$changed | 1);
      AudioPickerKt.TrackRow(this.$options, this.$onSelect, this.$modifier, composer, changed);
      return F_2.a;
   }
}
