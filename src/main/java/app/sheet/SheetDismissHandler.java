package app.sheet;

import Kb.Unit;

import Zb.Intrinsics;

import menu.MenuAction;

/**
 * Closes the sheet, then forwards the chosen action.
 */
public final class SheetDismissHandler implements Yb.Function1 {

    public final Yb.Function0 $onClose;
    public final Yb.Function1 $onChange;

    public SheetDismissHandler(Yb.Function0 onClose,
                               Yb.Function1 onChange) {
        this.$onClose = onClose;
        this.$onChange = onChange;
    }

    @Override
    public final Object d(Object p1) {
        MenuAction it = (MenuAction) p1;
        Intrinsics.f(it, "it");

        // Closing first means the sheet is already dismissing when the action handler runs.
        Yb.Function0 onClose = this.$onClose;
        onClose.b();

        Yb.Function1 onChange = this.$onChange;
        onChange.d(it);

        return Unit.a;
    }
}
