/*
 * Content block for an AnimatedVisibility scope that renders ButtonRowContent.TextButton with a
 * click callback: a StorageAction built with tag 2 around the captured holder. The callback is
 * read from composer.f. It is replaced through composer.B only when composer.I reports the holder
 * changed or the read value is S.k_2.a_2.a.
 */
package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.storage.StorageAction;
import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ListButtonContent implements Function3 {
    public final ModifierHolder $onClick;

    public ListButtonContent(ModifierHolder modifierHolder) {
        this.$onClick = modifierHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        composer.J(-847307380);
        ModifierHolder modifierHolder = this.$onClick;
        boolean changed = composer.I(modifierHolder);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == S.k_2.a_2.a) {
            rememberedValue = new StorageAction(2, modifierHolder);
            composer.B(rememberedValue);
        }
        composer.A();
        // Both strings are resolved through D.g_2.p with the composer on every invocation. The
        // second id, 2132017873, is the same one RetryButtonContent, SelectItemContent and
        // ShareButtonContent pass.
        ButtonRowContent.TextButton((Function0) rememberedValue, 2131231736, D.g_2.p(2132017869, composer), D.g_2.p(2132017873, composer), null, 0.0f, 0L, (app.compose.runtime.Composer) composer, 0, 112);
        return Unit.INSTANCE;
    }
}
