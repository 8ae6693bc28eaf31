/*
 * Supplies the body of a side sheet. After checking the column scope and the close callback, it
 * always renders AudioTrackSection with the stored options and selection callback, padded from the
 * composer's insets. Unlike the bottom-sheet body, it makes no skip test.
 */
package app.audio;

import B.f0_2;

import Kb.F_2;

import android.view.View;

import java.util.WeakHashMap;


public final class DorlafenSideSheetContent implements Yb.r_2 {
   public final PlaybackOptionsMapper.TrackSelectionOptions $options;
   public final kotlin.jvm.functions.Function1 $onSelect;

   public DorlafenSideSheetContent(PlaybackOptionsMapper.TrackSelectionOptions options, kotlin.jvm.functions.Function1 onSelect) {
      this.$options = options;
      this.$onSelect = onSelect;
   }

   @Override
   public final Object v(Object scopeArg, Object closeArg, Object composerArg, Object dirtyArg) {
      androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope)scopeArg;
      kotlin.jvm.functions.Function0 closeDorlafenSheet = (kotlin.jvm.functions.Function0)closeArg;
      runtime.Composer composer = S.k_2.w(composerArg);
      int dirty = ((Number)dirtyArg).intValue();
      Zb.n_2.f(scope, "$this$DorlafenSideSheet");
      Zb.n_2.f(closeDorlafenSheet, "closeDorlafenSheet");
      WeakHashMap<View, f0_2> insetsByView = f0_2.u;
      // Reads the g insets, where the bottom-sheet body reads n.
      B.a_2 insets = f0_2.a_2.c(composer).g;
      // Only bits 0x70 of dirty survive, moved to 0x380. Dirty 48 gives 384, and dirty 1 gives 0.
      AudioPickerKt.AudioTrackSection(new B.F_2(insets, 32), this.$options, closeDorlafenSheet, this.$onSelect, composer, dirty << 3 & 896);
      return F_2.a;
   }
}
