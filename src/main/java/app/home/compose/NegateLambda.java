/*
 * Bundles three small functions, chosen by variant. Variant 0 makes a semantics node a traversal
 * group ordered first, 1 negates an Integer, and any other variant reports whether a Character is
 * an ASCII digit. TimelineBar remembers variant 0 for its title section.
 */
package app.home.compose;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NegateLambda implements Function1 {
    public final int variant;

    public NegateLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setTraversalGroup(semantics, true);
                // An index of -1 sorts this node ahead of siblings with the default index 0, or
                // with the slider's index 1, inside the enclosing traversal group.
                SemanticsPropertiesKt.setTraversalIndex(semantics, -1.0f);
                return Unit.instance;
            case 1:
                return Integer.valueOf(-((Integer) obj).intValue());
            // Case 2 was a Ktor plugin's entry-to-text lambda R8 merged into this class; the library uses its own.
            default:
                // In ASCII ':' comes right after '9', so the range from '0' up to but not
                // including ':' is exactly the ten digits. A null argument throws on unboxing.
                return Boolean.valueOf('0' <= ((Character) obj).charValue() && ((Character) obj).charValue() < ':');
        }
    }
}
