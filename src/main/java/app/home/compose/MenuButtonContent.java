/*
 * Content block for an AnimatedVisibility scope that renders ButtonRowContent.TextButton. Its
 * click callback is a tag-0 HomeTrackingLambda, which dispatches ShowMoreEvent.INSTANCE to the
 * captured holder. The callback is read from composer.f. It is replaced through composer.B when
 * composer.I reports the holder changed or the read value is S.k_2.a_2.a.
 */
package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MenuButtonContent implements Function3 {
    public final ModifierHolder $onClick;

    public MenuButtonContent(ModifierHolder modifierHolder) {
        this.$onClick = modifierHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        composer.J(-847322868);
        ModifierHolder modifierHolder = this.$onClick;
        boolean changed = composer.I(modifierHolder);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == S.k_2.a_2.a) {
            rememberedValue = new HomeTrackingLambda(0, modifierHolder);
            composer.B(rememberedValue);
        }
        composer.A();
        // Unlike the sibling buttons, the second string id here is 2132017874 rather than
        // 2132017873.
        ButtonRowContent.TextButton((Function0) rememberedValue, 2131231748, D.g_2.p(2132017894, composer), D.g_2.p(2132017874, composer), null, 0.0f, 0L, (app.compose.runtime.Composer) composer, 0, 112);
        return Unit.INSTANCE;
    }
}
