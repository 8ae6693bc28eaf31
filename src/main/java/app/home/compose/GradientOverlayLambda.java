/*
 * Holds the arguments of one GradientOverlay call so the composition can run that call again by
 * itself. invoke replays the same config, padding flag and two pads with the composer it is
 * handed.
 */
package app.home.compose;

import app.player.controls.GradientConfig;
import core.Unit;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;
import runtime.Composer;

public final class GradientOverlayLambda implements Function2 {
    public final GradientConfig $gradientConfig;
    public final boolean $padBottom;
    public final float $leftPad;
    public final float $rightPad;
    /**
     * The caller's changed flags are kept so the replayed call starts from what was already known
     * about each argument.
     */
    public final int $$changed;

    public GradientOverlayLambda(GradientConfig gradientConfig, boolean padBottom, float leftPad, float rightPad, int i) {
        this.$gradientConfig = gradientConfig;
        this.$padBottom = padBottom;
        this.$leftPad = leftPad;
        this.$rightPad = rightPad;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // Adding the low bit (1) forces GradientOverlay past its skip test. Its 9363 mask includes
        // that bit, so the masked flags can never equal 9362.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.$$changed | 1);
        TimelineLayoutKt.GradientOverlay(this.$gradientConfig, this.$padBottom, this.$leftPad, this.$rightPad, composer, updateChangedFlags);
        return Unit.instance;
    }
}
