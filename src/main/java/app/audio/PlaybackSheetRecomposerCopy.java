/*
 * Captures a mapper, modifier, shape, two callbacks, a display mode and change flags for one
 * PlaybackOptionsSheet call. Each time D is invoked it issues that call again, with the composer
 * taken from D's first argument.
 */
package app.audio;

import androidx.compose.ui.graphics.Shape;
import app.player.controls.DisplayMode;

import Ed.y0_2;

import Kb.F_2;

public final class PlaybackSheetRecomposerCopy implements Yb.p_2 {
   public final PlaybackOptionsMapper $mapper;
   public final kotlin.jvm.functions.Function1 $onSelect;
   public final kotlin.jvm.functions.Function0 $onClose;
   public final DisplayMode $displayMode;
   public final androidx.compose.ui.Modifier $modifier;
   public final int $$changed;
   /**
    * Although named as sheet state, this holds a Shape and is the third argument given to
    * PlaybackOptionsSheet.
    */
   public final Shape $sheetState;

   public PlaybackSheetRecomposerCopy(PlaybackOptionsMapper mapper, androidx.compose.ui.Modifier modifier, Shape sheetState, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onSelect, DisplayMode displayMode, int changed) {
      this.$mapper = mapper;
      this.$modifier = modifier;
      this.$sheetState = sheetState;
      this.$onClose = onClose;
      this.$onSelect = onSelect;
      this.$displayMode = displayMode;
      this.$$changed = changed;
   }

   @Override
   public final Object D(Object composerArg, Object changedArg) {
      runtime.Composer composer = S.k_2.w(composerArg);
      // The stored flags always have bit 0 set before use, and D ignores its second argument.
      int changed = y0_2.u(this.$$changed | 1);
      AudioPickerKt.PlaybackOptionsSheet(this.$mapper, this.$modifier, this.$sheetState, this.$onClose, this.$onSelect, this.$displayMode, composer, changed);
      return F_2.a;
   }
}
