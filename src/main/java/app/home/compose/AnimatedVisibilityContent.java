/*
 * Content block for an AnimatedVisibility scope that renders NextVideoTeaser.teaserContent from
 * four inputs: a teaser config, a duration from the animation state, a flag from the timeline
 * state and a click callback. Two guarded blocks, each opened with composer.J and closed with
 * composer.A, produce the config and the callback. Each block reads a value with composer.f and
 * replaces it, storing the replacement through composer.B, only when composer.I reports its key
 * changed or the read value is S.k_2.a_2.a. The callback is a tag-0 PointsLambda, which dispatches
 * TimelineEvent.INSTANCE to the captured holder.
 */
package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.playback3.TimelineState;
import ui.nextvideo2.NextVideoTeaserConfig;
import ui.nextvideo.NextVideoTeaser;

public final class AnimatedVisibilityContent implements Function3 {
    public final S.o0_2 $animationState;
    public final TimelineState $style;
    public final ModifierHolder $onClick;
    public final float $alpha;
    public final NextVideoTeaserConfig $shape;

    public AnimatedVisibilityContent(S.o0_2 animationState, TimelineState timelineState, ModifierHolder modifierHolder, float alpha, NextVideoTeaserConfig teaserModel) {
        this.$animationState = animationState;
        this.$style = timelineState;
        this.$onClick = modifierHolder;
        this.$alpha = alpha;
        this.$shape = teaserModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        runtime.Composer composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        composer.J(-1213048989);
        // The config block is keyed on the scope, not on $shape. A different $shape therefore
        // reaches the teaser only when composer.I reports the scope changed or the read value is
        // S.k_2.a_2.a.
        boolean changed = composer.I(scope);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == S.k_2.a_2.a) {
            NextVideoTeaserConfig teaserModel = this.$shape;
            // Throws NullPointerException for a null $shape, but only on the branch that replaces
            // the value.
            Intrinsics.checkNotNull(teaserModel);
            rememberedValue = teaserModel;
            composer.B(rememberedValue);
        }
        NextVideoTeaserConfig teaserModel2 = (NextVideoTeaserConfig) rememberedValue;
        composer.A();
        // The duration and the controls flag below are read on every invocation, outside both
        // guarded blocks.
        long animationDuration = this.$animationState.b();
        boolean isPlayingAt = this.$style.shouldShowControls(composer, 0);
        composer.J(-1213041662);
        ModifierHolder modifierHolder = this.$onClick;
        boolean changed2 = composer.I(modifierHolder);
        Object rememberedValue2 = composer.f();
        if (changed2 || rememberedValue2 == S.k_2.a_2.a) {
            rememberedValue2 = new PointsLambda(0, modifierHolder);
            composer.B(rememberedValue2);
        }
        composer.A();
        NextVideoTeaser.teaserContent(teaserModel2, animationDuration, isPlayingAt, (Function0) rememberedValue2, this.$alpha, null, composer, 0, 32);
        return Unit.INSTANCE;
    }
}
