/*
 * Content block for an AnimatedVisibility scope that passes the captured title to x4.s_2.a with a
 * modifier chain built from the timeline state, the UI state and a weight. Nothing is stored
 * through the composer here, so the alpha and every modifier are rebuilt on each invocation.
 */
package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import player.position.slider.PlayerSliderDefaults;
import app.playback3.TimelineState;
import uistate.TimelineUiState;

public final class TitleContent implements Function3 {
    public final TimelineState $style;
    public final TimelineUiState $state;
    public final Float $weight;
    public final String $title;

    public TitleContent(TimelineState timelineState, TimelineUiState timelineUiState, Float weight, String title) {
        this.$style = timelineState;
        this.$state = timelineUiState;
        this.$weight = weight;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // The style is queried with the composer each time; for example, a true result gives alpha
        // 0.3, which D0.L_2.c applies below.
        float alpha = this.$style.isDimmed(composer, 0) ? 0.3f : 1.0f;
        Modifier modifier = Modifier.Companion;
        // Compact layouts get extra bottom padding.
        Modifier paddedModifier = this.$state.compact ? androidx.compose.foundation.layout.d_2.f(modifier, 0.0f, 0.0f, 0.0f, PlayerSliderDefaults.TOP_PADDING, 7) : modifier;
        // The boxed $weight is handed to androidx.compose.foundation.layout.a_2.a as is, on a
        // fresh Modifier.Companion.
        Modifier weightModifier = androidx.compose.foundation.layout.a_2.a(modifier, this.$weight);
        // The chain runs in a fixed order: the alpha step on the fixed e_2.c modifier first, then
        // the padding, then the weight. The padding and weight pieces each start from
        // Modifier.Companion, so each adds only its own step.
        Modifier imageModifier = D0.L_2.c(androidx.compose.foundation.layout.e_2.c, alpha).then(paddedModifier).then(weightModifier);
        x4.s_2.a(this.$title, null, imageModifier, B0.j.a_2.a, composer, 1572912, 4024);
        return Unit.INSTANCE;
    }
}
