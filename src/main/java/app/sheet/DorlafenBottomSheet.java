/*
 * Provides the column content lambda for the bottom sheet. Given a ColumnScope, a close function,
 * the composer and a change int, it keeps a SheetDismissHandler that closes and then forwards the
 * chosen option to $onChange, and passes it with $state to cameraOptionsList.
 */
package app.sheet;

import Kb.Unit;

import Zb.Intrinsics;

import app.audio.TrackOption;

public final class DorlafenBottomSheet implements kotlin.jvm.functions.Function4 {
    public final kotlinx.collections.immutable.ImmutableList<TrackOption.CameraOption> $state;
    public final kotlin.jvm.functions.Function1<TrackOption, Unit> $onChange;

    public DorlafenBottomSheet(kotlinx.collections.immutable.ImmutableList<TrackOption.CameraOption> state,
                            kotlin.jvm.functions.Function1<? super TrackOption, Unit> onChange) {
        this.$state = state;
        this.$onChange = (kotlin.jvm.functions.Function1<TrackOption, Unit>) onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) p1;
        kotlin.jvm.functions.Function0 closeDorlafenSheet = (kotlin.jvm.functions.Function0) p2;
        app.compose.runtime.ComposerImpl $composer = S.k_2.w(p3);
        int $force = ((Number) p4).intValue();
        Intrinsics.f(scope, "$this$DorlafenBottomSheet");
        Intrinsics.f(closeDorlafenSheet, "closeDorlafenSheet");

        // When bits 16 and 32 are both clear, one of them is set from k(closeDorlafenSheet): 32 if
        // true, 16 if false.
        if (($force & 48) == 0) {
            $force |= $composer.k(closeDorlafenSheet) ? 32 : 16;
        }
        // The skip path needs 144 after masking with 145, meaning bits 128 and 16 set and bit 1
        // clear, as in 144 or 208.
        if (($force & 145) == 144 &&
                $composer.s()) {
            $composer.u();
        } else {
            $composer.J(807125527);
            // True only when bits 16, 32 and 64 read as 32 alone, as in 32 or 160; together with
            // I(onChange), this decides whether the handler is rebuilt.
            boolean closeChanged = ($force & 112) == 32;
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
        }

        return Unit.a;
    }
}
