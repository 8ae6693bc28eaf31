/*
 * Click callback that seeks the captured ScenePresenter to the config's skipToMs. With a null
 * config it does nothing and still returns Unit.
 */
package app.home.compose;

import app.player.controls.SkipIntroConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timeline.ui.ScenePresenter;

public final class ClusterSelectAction implements Function0 {
    public final SkipIntroConfig $cluster;
    public final ScenePresenter $listener;

    public ClusterSelectAction(SkipIntroConfig skipIntroConfig, ScenePresenter scenePresenter) {
        this.$cluster = skipIntroConfig;
        this.$listener = scenePresenter;
    }

    @Override
    public final Object invoke() {
        SkipIntroConfig skipIntroConfig = this.$cluster;
        // ClusterTitleContent builds this action even when its own config is null, so this check
        // is reached.
        if (skipIntroConfig != null) {
            this.$listener.seekTo(skipIntroConfig.skipToMs);
        }
        return Unit.INSTANCE;
    }
}
