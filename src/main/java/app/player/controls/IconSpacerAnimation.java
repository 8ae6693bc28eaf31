/*
 * Content for the AnimatedVisibility that PlayPauseContent shows while isActive, inside the center
 * button's node. It builds a modifier from iconSize minus 3 and attaches the remembered
 * ClearSemantics block through J0.n_2.a. It then passes that modifier to k1_2.b with zero or
 * default values for the other arguments.
 */
package app.player.controls;

import kotlin.Unit;
import O.k1_2;
import S.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class IconSpacerAnimation implements Function3 {
    public final float iconSize;

    public IconSpacerAnimation(float iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = S.k_2.w(obj2);
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // The value is three less than the icon size; for example, an iconSize of 24 gives 21.
        float spacerSize = this.iconSize - 3;
        Modifier modifier = androidx.compose.foundation.layout.e_2.h(Modifier.Companion, spacerSize);
        composer.J(1550240458);
        Object remembered = composer.rememberedValue();
        // The block is remembered once with no keys, since ClearSemantics.INSTANCE never changes;
        // the slot is written only while it is Empty.
        if (remembered == Composer.Companion.Empty) {
            remembered = ClearSemantics.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        Function1 clearBlock = (Function1) remembered;
        composer.A();
        k1_2.b(J0.n_2.a(modifier, clearBlock), 0L, 0.0f, 0L, 0, composer, 0);
        return Unit.INSTANCE;
    }
}
