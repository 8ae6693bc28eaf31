/*
 * Supplies the body of a bottom sheet. It checks the column scope and the close callback, then
 * uses the change flags to decide whether to skip. Otherwise it renders AudioTrackSection with the
 * stored options and selection callback, padded by window insets.
 */
package app.audio;

import B.a0_2;
import B.f0_2;

import Kb.F_2;

import android.view.View;

import java.util.WeakHashMap;

public final class DorlafenBottomSheetContent implements Yb.r_2 {
   public final PlaybackOptionsMapper.TrackSelectionOptions $options;
   public final kotlin.jvm.functions.Function1 $onSelect;

   public DorlafenBottomSheetContent(PlaybackOptionsMapper.TrackSelectionOptions options, kotlin.jvm.functions.Function1 onSelect) {
      this.$options = options;
      this.$onSelect = onSelect;
   }

   @Override
   public final Object v(Object scopeArg, Object closeArg, Object composerArg, Object dirtyArg) {
      androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope)scopeArg;
      kotlin.jvm.functions.Function0 closeDorlafenSheet = (kotlin.jvm.functions.Function0)closeArg;
      runtime.Composer composer = S.k_2.w(composerArg);
      int dirty = ((Number)dirtyArg).intValue();
      Zb.n_2.f(scope, "$this$DorlafenBottomSheet");
      Zb.n_2.f(closeDorlafenSheet, "closeDorlafenSheet");
      // Record whether the close callback changed, then skip recomposition when nothing did
      if ((dirty & 0x30) == 0) {
         // The two 0x30 bits are tested as a pair and filled in only when both are clear, with 32
         // or 16 chosen by composer.k. Example: dirty 0 with k false becomes 16.
         dirty |= composer.k(closeDorlafenSheet) ? 32 : 16;
      }

      // The test needs 0x10 and 0x80 set and 0x01 clear. With dirty 16 the masked value is 16, not
      // 144, so the section is drawn and composer.s is never called.
      if ((dirty & 0x91) == 144 && composer.s()) {
         composer.u();
      } else {
         WeakHashMap<View, f0_2> insetsByView = f0_2.u;
         a0_2 insets = f0_2.a_2.c(composer).n;
         // The shift and mask move bits 0x70 of dirty into 0x380. Dirty 16 passes 128 and dirty 32
         // passes 256.
         AudioPickerKt.AudioTrackSection(new B.F_2(insets, 32), this.$options, closeDorlafenSheet, this.$onSelect, composer, dirty << 3 & 896);
      }

      return F_2.a;
   }
}
