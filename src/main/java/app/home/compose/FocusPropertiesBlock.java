/*
 * Configures FocusProperties so that mode 2 turns focusability off and any other mode, for example
 * 0 or 3, turns it on. A null receiver fails the null check before anything is set.
 */
package app.home.compose;

import kotlin.Unit;
import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusPropertiesBlock implements Function1 {

    public final int mode;

    public FocusPropertiesBlock(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusProperties focusProperties = (FocusProperties) obj;
        Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
        focusProperties.setCanFocus(!(this.mode == 2));
        return Unit.INSTANCE;
    }
}
