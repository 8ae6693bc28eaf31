/*
 * Replays a call to PlayerControlsHandheldKt.BottomSheetContainer with the padding, modifier,
 * display mode and shape captured at construction, each time the composition invokes it with a
 * composer and an Integer.
 */
package app.home.compose;

import kotlin.Unit;
import app.player.controls.DisplayMode;
import kotlin.jvm.functions.Function2;
import events.ModifierHolder;
import recompose.RecomposeScopeUtil;
import runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

public final class ComposeRenderCtx implements Function2 {

    public final ModifierHolder padding;
    public final Modifier modifier;
    public final DisplayMode displayMode;
    public final Shape shape;
    public final int changed;

    public ComposeRenderCtx(ModifierHolder padding, Modifier modifier, DisplayMode displayMode, Shape shape, int changed) {
        this.padding = padding;
        this.modifier = modifier;
        this.displayMode = displayMode;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // The stored changed mask gets its lowest bit set first, so 0 becomes 1 and 6 becomes 7
        // before updateChangedFlags runs.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.changed | 1);
        PlayerControlsHandheldKt.BottomSheetContainer(this.padding, this.modifier, this.displayMode, this.shape, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
