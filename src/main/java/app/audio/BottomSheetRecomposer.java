package app.audio;

import B.F_2;

import Ed.y0_2;

/**
 * Restarts AudioTrackSection with the captured padding, options and callbacks.
 */
public final class BottomSheetRecomposer implements Yb.p_2 {
   public final PlaybackOptionsMapper.TrackSelectionOptions $options;
   public final Yb.l_2 $onSelect;
   public final Yb.a_2 $onClose;
   public final F_2 $padding;
   public final int $$changed;

   public BottomSheetRecomposer(F_2 padding, PlaybackOptionsMapper.TrackSelectionOptions options, Yb.a_2 onClose, Yb.l_2 onSelect, int changed) {
      this.$padding = padding;
      this.$options = options;
      this.$onClose = onClose;
      this.$onSelect = onSelect;
      this.$$changed = changed;
   }

   @Override
   public final Object D(Object composerArg, Object changedArg) {
      S.k_2 composer = S.k_2.w(composerArg);
      // The low bit forces the restarted call to recompose.
      int changed = y0_2.u(this.$$changed | 1);
      AudioPickerKt.AudioTrackSection(this.$padding, this.$options, this.$onClose, this.$onSelect, composer, changed);
      return Kb.F_2.a;
   }
}
