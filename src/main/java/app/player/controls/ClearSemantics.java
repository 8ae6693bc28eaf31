/*
 * A stateless semantics block: it checks that its SemanticsPropertyReceiver is not null and sets
 * nothing, so the clearAndSetSemantics call that receives it leaves no semantics of its own.
 */
package app.player.controls;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSemantics implements Function1 {
    /**
     * There is one shared instance because the block holds no state, and IconSpacerAnimation
     * remembers it once with no keys.
     */
    public static final ClearSemantics INSTANCE = new ClearSemantics();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
        return Unit.INSTANCE;
    }
}
