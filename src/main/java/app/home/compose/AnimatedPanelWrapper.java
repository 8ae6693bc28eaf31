/*
 * Replays ButtonRowContent.AnimatedPanel with the visibility and modifier holder captured at
 * construction. It draws with the composer handed to invoke.
 */
package app.home.compose;

import app.compose.runtime.Composer;
import interaction.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;

/**
 * A recompose callback that calls AnimatedPanel again with its captured arguments.
 */
public final class AnimatedPanelWrapper implements Function2 {
    public final boolean visible;
    public final ModifierHolder modifierHolder;
    /**
     * These are the change flags of the call that built this wrapper. Each replay passes them
     * through updateChangedFlags instead of reusing them raw.
     */
    public final int changed;

    public AnimatedPanelWrapper(boolean visible, ModifierHolder modifierHolder, int changed) {
        this.visible = visible;
        this.modifierHolder = modifierHolder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The second argument must be an Integer: the cast below throws ClassCastException for any
        // other type, and NullPointerException for null.
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // Bit 0 is set to force this recomposition.
        ButtonRowContent.AnimatedPanel(this.visible, this.modifierHolder, composer2, RecomposeScopeUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
