package app.audio;

import app.canvas.SheetState;
import app.player.controls.DisplayMode;

import Ed.y0_2;

import Kb.F_2;

/**
 * Restarts PlaybackOptionsSheet with the captured arguments, exactly as PlaybackSheetRecomposer
 * does.
 */
public final class PlaybackSheetRecomposerCopy implements Yb.p_2 {
   public final PlaybackOptionsMapper $mapper;
   public final Yb.l_2 $onSelect;
   public final Yb.a_2 $onClose;
   public final DisplayMode $displayMode;
   public final androidx.compose.ui.Modifier $modifier;
   public final int $$changed;
   public final SheetState $sheetState;

   public PlaybackSheetRecomposerCopy(PlaybackOptionsMapper mapper, androidx.compose.ui.Modifier modifier, SheetState sheetState, Yb.a_2 onClose, Yb.l_2 onSelect, DisplayMode displayMode, int changed) {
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
      S.k_2 composer = S.k_2.w(composerArg);
      // The low bit forces the restarted call to recompose instead of reusing the previous result.
      int changed = y0_2.u(this.$$changed | 1);
      AudioPickerKt.PlaybackOptionsSheet(this.$mapper, this.$modifier, this.$sheetState, this.$onClose, this.$onSelect, this.$displayMode, composer, changed);
      return F_2.a;
   }
}
