package app.home.compose;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import semantics.SemanticsActions;
import semantics.SemanticsScope;

/**
 * Semantics marker with value 1, used for the bottom controls area in TimelineBar.
 */
public final class PositiveSemanticsLambda implements Function1 {
    public final int variant;

    public PositiveSemanticsLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsScope semantics = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsActions.markSemantics(semantics);
                SemanticsActions.setValue(semantics, 1.0f);
                return Unit.instance;
            default:
                // Same integer negation as NegateLambda variant 1, overflow included.
                return Integer.valueOf(-((Integer) obj).intValue());
        }
    }
}
