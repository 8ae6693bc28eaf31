/*
 * Adapts a two-argument call from the composition into a call to
 * PlayerControlsHandheldKt.HighlightEffects, replaying the tracker, content, controller, click
 * handler and padding captured at construction. The composer argument goes through S.k_2.w and is
 * handed on together with a flag mask derived from the stored changed value.
 */
package app.home.compose;

import kotlin.Unit;
import player.ConfigOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import highlights.HighlightsController;
import events.ModifierHolder;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import tracking.VideoConfigEventEmitter;

public final class ComposeRender implements Function2 {

    public final VideoConfigEventEmitter tracker;
    public final ConfigOwner content;
    public final HighlightsController controller;
    public final Function0 onClick;
    public final ModifierHolder padding;
    public final int changed;

    public ComposeRender(VideoConfigEventEmitter tracker, ConfigOwner content, HighlightsController controller, Function0 onClick, ModifierHolder padding, int changed) {
        this.tracker = tracker;
        this.content = content;
        this.controller = controller;
        this.onClick = onClick;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).intValue();
        // Sets the lowest bit of the stored mask before updateChangedFlags sees it, so a stored 4
        // arrives as 5 and a stored 1 stays 1.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        PlayerControlsHandheldKt.HighlightEffects(this.tracker, this.content, this.controller, this.onClick, this.padding, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
