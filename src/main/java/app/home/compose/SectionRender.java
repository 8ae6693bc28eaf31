/*
 * Replays PlayerControlsHandheldKt.ControlsSection with the click callback, control options, two
 * sizes, timeline state, padding and modifier stored at construction. The composer and a derived
 * flag mask are passed along on each invocation.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import events.ModifierHolder;
import app.player.options.ControlOptions;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import app.playback3.TimelineState;
import androidx.compose.ui.Modifier;

public final class SectionRender implements Function2 {

    public final Function0 onClick;
    public final ControlOptions uiState;
    public final float primarySize;
    public final TimelineState timelineState;
    public final ModifierHolder padding;
    /**
     * Second float, placed after padding in both the constructor and the call. Since both sizes
     * are plain floats, swapping it with primarySize compiles without error but changes which size
     * ControlsSection gets.
     */
    public final float secondarySize;
    public final Modifier modifier;
    public final int changed;

    public SectionRender(Function0 onClick, ControlOptions uiState, float primarySize, TimelineState timelineState, ModifierHolder padding, float secondarySize, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.uiState = uiState;
        this.primarySize = primarySize;
        this.timelineState = timelineState;
        this.padding = padding;
        this.secondarySize = secondarySize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // The lowest bit is forced on, so a stored 10 becomes 11.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        PlayerControlsHandheldKt.ControlsSection(this.onClick, this.uiState, this.primarySize, this.timelineState, this.padding, this.secondarySize, this.modifier, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
