/*
 * Replays one of two composables from captured arguments. Variant 0 calls
 * ScreenComponents.ShowLabel with a text and a modifier; any other variant calls
 * BackButtonBar.show with an action and a text.
 */
package app.player.controls;

import Ed.y0_2;

import app.ui.button.BackButtonBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ScreenComponents.ShowLabel (variant 0) or LabeledButton (variant 1) on recomposition.
 */
public final class LabelContent implements Function2 {
    /**
     * Holds the variant tag set by whichever constructor was used, not a changed mask: 0 for the
     * modifier overload, 1 for the action overload.
     */
    public final int $$changed;
    /**
     * Holds the Modifier in variant 0 and the Function0 action in variant 1; invoke casts it
     * according to $$changed.
     */
    public final Object $$default;
    public final String $text;

    public LabelContent(String text, androidx.compose.ui.Modifier modifier, int changed) {
        this.$$changed = 0;
        this.$text = text;
        this.$$default = modifier;
    }

    public LabelContent(Function0 action, String text, int changed) {
        this.$$changed = 1;
        this.$$default = action;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$$changed) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$$default;
                S.k_2 typedComposer = S.k_2.w(composer);
                ((Integer) changed).intValue();
                // Both branches derive their flags from the fixed value 1.
                int flags = y0_2.u(1);
                ScreenComponents.ShowLabel(this.$text, modifier, typedComposer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Function0 action = (Function0) this.$$default;
                var typedComposer = S.k_2.w(composer);
                ((Integer) changed).intValue();
                int flags = y0_2.u(1);
                BackButtonBar.show(action, this.$text, typedComposer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
