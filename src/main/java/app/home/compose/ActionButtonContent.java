/*
 * Content block for an AnimatedVisibility scope that shows NextVideoOverlayKt.NextVideoCard with a
 * click callback that dispatches TimelineEvent.INSTANCE to the captured holder. The callback is
 * the value read from composer.f. It is replaced by a new tag-0 CacheLambda, handed to composer.B,
 * when composer.I returns true for the holder or the read value is S.k_2.a_2.a.
 */
package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent implements Function3 {
    public final ModifierHolder $onClick;

    public ActionButtonContent(ModifierHolder modifierHolder) {
        this.$onClick = modifierHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        // A null scope throws NullPointerException here, before any callback is read or stored.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        composer.J(-847386735);
        ModifierHolder modifierHolder = this.$onClick;
        boolean changed = composer.I(modifierHolder);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == S.k_2.a_2.a) {
            rememberedValue = new CacheLambda(0, modifierHolder);
            composer.B(rememberedValue);
        }
        composer.A();
        NextVideoOverlayKt.NextVideoCard(0, (Function0) rememberedValue, composer, null);
        return Unit.INSTANCE;
    }
}
