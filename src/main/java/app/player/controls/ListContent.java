/*
 * Captures the event emitter, config owner, interaction source and scene presenter of one
 * ControlsInteractionsCollector call. On invoke it passes them back in the same order, together
 * with a composer from S.k_2.w.
 */
package app.player.controls;

import Ed.y0_2;

import player.ConfigOwner;
import app.player.scene.ScenePresenter;
import tracking.VideoConfigEventEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerControlsSharedKt.ControlsInteractionsCollector on recomposition.
 */
public final class ListContent implements Function2 {
    public final int $$changed;
    public final VideoConfigEventEmitter storage;
    public final ConfigOwner configOwner;
    /**
     * The interaction source, handed back to the collector as its third argument.
     */
    public final A.m_2 $_this_trackInteractions;
    public final ScenePresenter presenter;

    public ListContent(VideoConfigEventEmitter storage, ConfigOwner configOwner, A.m_2 interactionSource, ScenePresenter presenter, int changed) {
        this.storage = storage;
        this.configOwner = configOwner;
        this.$_this_trackInteractions = interactionSource;
        this.presenter = presenter;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // Bit 0 is added to the captured mask before y0_2.u, so a mask of 0 is passed as 1.
        int flags = y0_2.u(this.$$changed | 1);
        PlayerControlsSharedKt.ControlsInteractionsCollector(this.storage, this.configOwner, this.$_this_trackInteractions, this.presenter, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
