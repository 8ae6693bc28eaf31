/*
 * Captures the arguments of a PlayerControlsHandheldKt.SlideInOverlay call so it can be repeated
 * as a two-argument function given a composer and a flag value. Invoke forwards every stored
 * field, in the same order, and returns Unit.
 */
package app.home.compose;

import app.player.controls.SkipIntroConfig;
import timeline.ui.ScenePresenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SceneContentWrapper implements Function2 {
    public final Function0 $enter;
    public final SkipIntroConfig $scenes;
    public final ScenePresenter $state;
    public final boolean $hidden;
    public final boolean $die;
    public final Modifier $modifier;
    public final int $$changed;

    public SceneContentWrapper(Function0 enter, SkipIntroConfig scenes, ScenePresenter state, boolean hidden, boolean die, Modifier modifier, int changed) {
        this.$enter = enter;
        this.$scenes = scenes;
        this.$state = state;
        this.$hidden = hidden;
        this.$die = die;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags, which marks the
        // repeated call as forced instead of one whose arguments can be taken as unchanged.
        PlayerControlsHandheldKt.SlideInOverlay(this.$enter, this.$scenes, this.$state, this.$hidden, this.$die, this.$modifier, composer, RecomposeScopeUtil.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
