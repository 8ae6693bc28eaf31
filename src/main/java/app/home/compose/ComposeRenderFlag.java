/*
 * Each invocation re-runs PlayerControlsHandheldKt.ShowAndFocusEffects with the visibility flag,
 * padding, timeline state and click callback fixed in the constructor, so the same arguments reach
 * it on every pass.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import events.ModifierHolder;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import app.playback3.TimelineState;

public final class ComposeRenderFlag implements Function2 {

    public final boolean visible;
    public final ModifierHolder padding;
    public final TimelineState timelineState;
    public final Function0 onClick;
    public final int changed;

    public ComposeRenderFlag(boolean visible, ModifierHolder padding, TimelineState timelineState, Function0 onClick, int changed) {
        this.visible = visible;
        this.padding = padding;
        this.timelineState = timelineState;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).intValue();
        // ORing in 1 sets the lowest bit of the mask, so a stored 2 becomes 3, while an odd value
        // such as 5 is unchanged.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        PlayerControlsHandheldKt.ShowAndFocusEffects(this.visible, this.padding, this.timelineState, this.onClick, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
