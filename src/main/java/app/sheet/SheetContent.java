/*
 * Provides the body that AnimatedSheetContent passes to M1_2.a. Unless the skip check holds, it
 * keeps a ResetStateAction over the shared visible state and calls $content.v with the
 * AnimatedVisibilityScope, that action as second argument, the composer and 48.
 */
package app.sheet;

import Kb.Unit;

import androidx.compose.runtime.MutableState;

import app.player.controls.ResetStateAction;

public final class SheetContent implements kotlin.jvm.functions.Function2 {
    public final a0.a_2 $content;
    public final androidx.compose.animation.AnimatedVisibilityScope $this_AnimatedVisibility;
    public final androidx.compose.runtime.MutableState<Boolean> $visible$delegate;

    public SheetContent(a0.a_2 content, androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope, androidx.compose.runtime.MutableState visible) {
        this.$content = content;
        this.$this_AnimatedVisibility = animatedVisibilityScope;
        this.$visible$delegate = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        S.k_2 $composer = S.k_2.w(p1);

        // Low two bits equal to 2 with s() true is the only case that goes to u(); 6 can skip, but
        // 3 never does.
        if ((((Number) p2).intValue() & 3) == 2 &&
                $composer.s()) {
            $composer.u();
        } else {
            $composer.J(432119049);
            // Remember the close action across recompositions.
            Object cached = $composer.f();

            if (cached == S.k_2.a_2.a) {
                // Made only when f() returns S.k_2.a_2.a, using the shared visible state and 1.
                cached = new ResetStateAction(this.$visible$delegate, 1);

                $composer.B(cached);
            }
            kotlin.jvm.functions.Function0 closeAction = (kotlin.jvm.functions.Function0) cached;
            $composer.A();

            Integer changed = 48;
            this.$content.v(this.$this_AnimatedVisibility, closeAction, $composer, changed);
        }

        return Unit.a;
    }
}
