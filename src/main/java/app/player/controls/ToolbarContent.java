/*
 * Stores the settings controller, options mapper, interaction holder, modifier, display mode and
 * shape of one ControlsBottomSheet call. On invoke it calls ControlsBottomSheet again with them
 * and a composer from S.k_2.w.
 */
package app.player.controls;

import Ed.y0_2;

import app.audio.PlaybackOptionsMapper;
import app.player.VideoSettingsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Restarts PlayerControlsSharedKt.ControlsBottomSheet on recomposition.
 */
public final class ToolbarContent implements Function2 {
    public final int $$changed1;
    /**
     * Holds a Shape, passed as the sixth argument, just before the composer.
     */
    public final androidx.compose.ui.graphics.Shape colors;
    public final DisplayMode displayMode;
    public final androidx.compose.ui.Modifier modifier;
    public final A.m_2 holder;
    public final VideoSettingsController state;
    public final PlaybackOptionsMapper mapper;

    public ToolbarContent(VideoSettingsController state, PlaybackOptionsMapper mapper, A.m_2 holder, androidx.compose.ui.Modifier modifier, DisplayMode displayMode, androidx.compose.ui.graphics.Shape colors, int changed) {
        this.state = state;
        this.mapper = mapper;
        this.holder = holder;
        this.modifier = modifier;
        this.displayMode = displayMode;
        this.colors = colors;
        this.$$changed1 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // The captured mask gets bit 0 set before y0_2.u, so a mask of 2 becomes 3.
        int flags = y0_2.u(this.$$changed1 | 1);
        PlayerControlsSharedKt.ControlsBottomSheet(this.state, this.mapper, this.holder, this.modifier, this.displayMode, this.colors, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
