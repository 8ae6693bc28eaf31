/*
 * Picks one of two small functions by variant. Variant 0 makes a semantics node a traversal group
 * with index 1, and any other variant negates an Integer.
 */
package app.home.compose;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveSemanticsLambda implements Function1 {
    public final int variant;

    public PositiveSemanticsLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setTraversalGroup(semantics, true);
                // Index 1 places this node after siblings with index -1 or the default 0.
                // TimelineBar applies it to the slider, so the slider is traversed after the
                // title.
                SemanticsPropertiesKt.setTraversalIndex(semantics, 1.0f);
                return Unit.instance;
            default:
                return Integer.valueOf(-((Integer) obj).intValue());
        }
    }
}
