/*
 * Supplies the Dorlafen side sheet's body: v casts its four untyped arguments, keeps two callbacks
 * in remembered slots read with composer.f() and written with composer.B, and hands them with
 * backgroundColor to TimerComposablesKt.TimerList. The close function is wrapped twice: alone in a
 * SemanticTagProvider, and together with onStateChange in a CloseThenCallback. Each wrapper is
 * rebuilt only when its inputs are flagged or found changed, or when its slot still holds the
 * empty sentinel.
 */
package app.home.compose;

public final class DorlafenSideSheetContent implements Yb.r_2 {

    public final long backgroundColor;
    public final kotlin.jvm.functions.Function1 onStateChange;

    public DorlafenSideSheetContent(long backgroundColor, kotlin.jvm.functions.Function1 onStateChange) {
        this.backgroundColor = backgroundColor;
        this.onStateChange = onStateChange;
    }

    @Override
    public final Object v(Object scopeArg, Object closeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        kotlin.jvm.functions.Function0 closeDorlafenSheet = (kotlin.jvm.functions.Function0) closeArg;
        runtime.Composer composer = S.k_2.w(composerArg);
        int changed = ((Number) changedArg).intValue();
        Zb.n_2.f(sheetScope, "$this$DorlafenSideSheet");
        Zb.n_2.f(closeDorlafenSheet, "closeDorlafenSheet");
        composer.J(446078221);
        // Precedence gives (changed & 0x70) ^ 0x30. If changed is 0, closeFlags is 48, so
        // composer.I decides. If changed is 0x20, closeFlags is 16, but the 0x30 test is true. If
        // changed is 0x10, closeFlags is 32 and neither test holds, so composer.I is never called.
        int closeFlags = changed & 0x70 ^ 0x30;
        boolean unchanged = false;
        int closeChanged = closeFlags > 32 && composer.I(closeDorlafenSheet) || (changed & 0x30) == 32 ? 1 : 0;
        Object rememberedClose = composer.f();
        Object empty = S.k_2.a_2.a;
        if (closeChanged != 0 || rememberedClose == empty) {
            rememberedClose = new SemanticTagProvider(0, closeDorlafenSheet);
            composer.B(rememberedClose);
        }
        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
        composer.A();
        composer.J(446079044);
        // The close test is repeated for the second slot, and onStateChange is checked on its own;
        // a change in either rebuilds the callback.
        boolean closeChangedAgain = closeFlags > 32 && composer.I(closeDorlafenSheet) || (changed & 0x30) == 32 ? true : unchanged;
        kotlin.jvm.functions.Function1 onStateChange = this.onStateChange;
        boolean invalid = composer.I(onStateChange) | closeChangedAgain;
        Object rememberedCallback = composer.f();
        if (invalid || rememberedCallback == empty) {
            rememberedCallback = new CloseThenCallback(closeDorlafenSheet, onStateChange);
            composer.B(rememberedCallback);
        }
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedCallback;
        composer.A();
        TimerComposablesKt.TimerList(backgroundColor, onClose, onSelect, composer, 0, 0);
        return Kb.F_2.a;
    }
}
