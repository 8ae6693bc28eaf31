/*
 * Content block for an AnimatedVisibility scope that shows SkipIntroKt.SkipIntro with the config's
 * buttonLabel, enabled per $enabled, and wired to a ClusterSelectAction that seeks the listener.
 * The action is read from composer.f. It is rebuilt and stored with composer.B when composer.k
 * reports the config or the listener changed, or when the read value is S.k_2.a_2.a.
 */
package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.player.controls.SkipIntroConfig;
import app.player.controls.SkipIntroKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import timeline.ui.ScenePresenter;

public final class ClusterTitleContent implements Function3 {
    public final SkipIntroConfig $cluster;
    public final boolean $enabled;
    public final ScenePresenter $listener;

    public ClusterTitleContent(SkipIntroConfig skipIntroConfig, boolean enabled, ScenePresenter scenePresenter) {
        this.$cluster = skipIntroConfig;
        this.$enabled = enabled;
        this.$listener = scenePresenter;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        SkipIntroConfig skipIntroConfig = this.$cluster;
        // A null config and a null label both fall back to the empty string, so SkipIntro always
        // receives a non-null label.
        String str = skipIntroConfig == null ? null : skipIntroConfig.buttonLabel;
        if (str == null) {
            str = "";
        }
        composer.J(-423944405);
        // The non-short-circuit | runs composer.k on both keys every time, even when the first
        // already returns true.
        boolean changed = composer.k(this.$cluster) | composer.k(this.$listener);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == S.k_2.a_2.a) {
            rememberedValue = new ClusterSelectAction(this.$cluster, this.$listener);
            composer.B(rememberedValue);
        }
        composer.A();
        SkipIntroKt.SkipIntro(str, null, false, this.$enabled, (Function0) rememberedValue, composer, 0);
        return Unit.INSTANCE;
    }
}
