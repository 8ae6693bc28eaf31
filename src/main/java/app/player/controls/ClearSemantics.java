package app.player.controls;

import J0.SemanticsPropertyReceiver;
import Kb.Unit;
import Yb.Function1;
import Zb.Intrinsics;

/**
 * Clears the semantics without adding any new ones, so the spacer is hidden from accessibility
 * services.
 */
public final class ClearSemantics implements Function1 {
    public static final ClearSemantics INSTANCE = new ClearSemantics();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
        return Unit.INSTANCE;
    }
}
