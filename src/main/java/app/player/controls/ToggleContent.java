/*
 * Keeps the toggle state, click listener and modifier of one ToggleBox call, so that
 * ClickableTextRow can store it in the restart scope and have it draw the toggle again.
 */
package app.player.controls;

import Ed.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ClickableTextRow.ToggleBox on recomposition.
 */
public final class ToggleContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $clickListener;
    public final boolean $isChecked;

    public ToggleContent(boolean isChecked, Function0 clickListener, androidx.compose.ui.Modifier modifier, int changed) {
        this.$isChecked = isChecked;
        this.$clickListener = clickListener;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // Flags come from the fixed value 49 (0x31) passed to y0_2.u, not from a stored mask.
        int flags = y0_2.u(49);
        ClickableTextRow.ToggleBox(this.$isChecked, this.$clickListener, this.$modifier, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
