/*
 * Supplies a width rule for a composed modifier. It takes the receiver Modifier and a second
 * argument from which a Composer is obtained, then asks isCompactScreen. On a compact screen it
 * returns e_2.b(modifier, 1.0f), otherwise e_2.width(modifier, 430). The object has no fields, so
 * the single shared INSTANCE serves every caller.
 */
package app.home.compose;

import androidx.compose.foundation.layout.e_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AdaptiveWidthModifier implements Function3 {
    public static final AdaptiveWidthModifier INSTANCE = new AdaptiveWidthModifier();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = S.k_2.w(obj2);
        ((Number) obj3).intValue();
        Modifier fillMaxWidth;
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // The group wraps both the screen-size read and the chosen branch as one replaceable unit.
        composer.startReplaceableGroup(-1899127308);
        // full width on compact screens, a fixed width otherwise
        if (PlayerControlsHandheldKt.isCompactScreen(composer, 0)) {
            fillMaxWidth = e_2.b(modifier, 1.0f);
        } else {
            fillMaxWidth = e_2.width(modifier, 430);
        }
        composer.endReplaceableGroup();
        return fillMaxWidth;
    }
}
