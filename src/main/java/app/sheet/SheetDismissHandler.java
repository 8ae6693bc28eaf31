/*
 * Serves as the click handler that DorlafenBottomSheet and DorlafenSideSheet build for
 * cameraOptionsList, pairing the sheet's close function with the option callback.
 */
package app.sheet;

import Kb.Unit;

import Zb.Intrinsics;

import app.audio.TrackOption;

/**
 * Closes the sheet, then forwards the chosen action.
 */
public final class SheetDismissHandler implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function1 $onChange;

    public SheetDismissHandler(kotlin.jvm.functions.Function0 onClose,
                               kotlin.jvm.functions.Function1 onChange) {
        this.$onClose = onClose;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a TrackOption fails this cast with ClassCastException before
        // either callback runs.
        TrackOption it = (TrackOption) p1;
        Intrinsics.f(it, "it");

        kotlin.jvm.functions.Function0 onClose = this.$onClose;
        // Closing runs first, so if onClose throws, onChange never receives the option.
        onClose.invoke();

        kotlin.jvm.functions.Function1 onChange = this.$onChange;
        onChange.invoke(it);

        return Unit.a;
    }
}
