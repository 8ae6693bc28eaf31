package app.home.compose;

import core.Unit;
import db.PluginConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import semantics.SemanticsActions;
import semantics.SemanticsScope;

/**
 * Variant-dispatched lambda; variant 0 is the semantics marker used for the title area in
 * TimelineBar.
 */
public final class NegateLambda implements Function1 {
    public final int variant;

    public NegateLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsScope semantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsActions.markSemantics(semantics);
                // The -1 value sets this node apart from the one marked 1 by
                // PositiveSemanticsLambda.
                SemanticsActions.setValue(semantics, -1.0f);
                return Unit.instance;
            case 1:
                // Integer.MIN_VALUE negates to itself through overflow.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 2:
                PluginConfig.Entry it = (PluginConfig.Entry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.value.toString();
            default:
                // True for '0' through '9', since ':' directly follows '9'.
                return Boolean.valueOf('0' <= ((Character) obj).charValue() && ((Character) obj).charValue() < ':');
        }
    }
}
