/*
 * Provides the content lambda for the side sheet, given an AnimatedVisibilityScope, a close
 * function, the composer and a change int. Every call keeps a SheetDismissHandler that joins the
 * close function with $onChange, then passes it with $state to cameraOptionsList; there is no skip
 * branch.
 */
package app.sheet;

import Kb.Unit;

import Zb.Intrinsics;

import app.audio.TrackOption;

public final class DorlafenSideSheet implements kotlin.jvm.functions.Function4 {
    public final kotlinx.collections.immutable.ImmutableList<TrackOption.CameraOption> $state;
    public final kotlin.jvm.functions.Function1<TrackOption, Unit> $onChange;

    public DorlafenSideSheet(kotlinx.collections.immutable.ImmutableList<TrackOption.CameraOption> state,
                          kotlin.jvm.functions.Function1<? super TrackOption, Unit> onChange) {
        this.$state = state;
        this.$onChange = (kotlin.jvm.functions.Function1<TrackOption, Unit>) onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) p1;
        kotlin.jvm.functions.Function0 closeDorlafenSheet = (kotlin.jvm.functions.Function0) p2;
        app.compose.runtime.ComposerImpl $composer = S.k_2.w(p3);
        int $force = ((Number) p4).intValue();
        Intrinsics.f(scope, "$this$DorlafenSideSheet");

        Intrinsics.f(closeDorlafenSheet, "closeDorlafenSheet");

        $composer.J(807135575);
        // & binds before ^, so the first test is (($force & 112) ^ 48) > 32. $force 0 gives 48, so
        // I(closeDorlafenSheet) decides. $force 32 gives 16, which fails that test without calling
        // I, but ($force & 48) == 32 then makes the result true.
        boolean closeChanged = ($force & 0x70 ^ 0x30) > 32 && $composer.I(closeDorlafenSheet)
                || ($force & 0x30) == 32;
        kotlin.jvm.functions.Function1<TrackOption, Unit> onChange = this.$onChange;
        boolean invalidate = closeChanged | $composer.I(onChange);

        Object cached = $composer.f();
        if (invalidate || cached == S.k_2.a_2.a) {
            cached = new SheetDismissHandler(closeDorlafenSheet, onChange);
            $composer.B(cached);
        }
        kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) cached;
        $composer.A();

        AccessibilityOverlayKt.cameraOptionsList(this.$state, onClick, $composer, 0, 0);

        return Unit.a;
    }
}
