/*
 * Restart callback for a recomposition scope. When invoked with a composer and an int, it calls
 * PlayerPositionSliderKt.SliderContent again with every argument captured at construction, so the
 * scope can rerun that content by itself.
 */
package player.position.slider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderColorRecomposer implements Function2 {
    public final PlayerPositionSliderState state;
    public final boolean enabled;
    public final boolean rtl;
    public final MutableInteractionSource interactionSource;
    public final Function3 startContent;
    public final Function3 centerContent;
    public final Function3 endContent;
    public final Modifier modifier;
    public final int changedFlags;

    public SliderColorRecomposer(PlayerPositionSliderState state, boolean enabled, boolean rtl, MutableInteractionSource interactionSource, Function3 startContent, Function3 centerContent, Function3 endContent, Modifier modifier, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.rtl = rtl;
        this.interactionSource = interactionSource;
        this.startContent = startContent;
        this.centerContent = centerContent;
        this.endContent = endContent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // The int argument is only cast and null-checked. The flags passed on are the captured
        // ones with bit 0, the Compose force bit, set, and then rewritten by updateChangedFlags.
        PlayerPositionSliderKt.SliderContent(this.state, this.enabled, this.rtl, this.interactionSource, this.startContent, this.centerContent, this.endContent, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
