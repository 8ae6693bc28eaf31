/*
 * Groups four small functions, chosen by variant. Variant 0 makes a semantics node a traversal
 * group, 1 returns an Integer unchanged, 3 unwraps a ContextWrapper to its base Context, and every
 * other variant tests whether a Character is ':'. TimelineBar remembers variant 0 for its root
 * node.
 */
package app.home.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineSemanticsLambda implements Function1 {
    public final int variant;

    public TimelineSemanticsLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.instance;
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setTraversalGroup(semantics, true);
                return unit;
            case 1:
                Integer value = (Integer) obj;
                // Unboxing makes a null argument throw instead of being returned.
                value.intValue();
                return value;
            // Case 2 was a Ktor client plugin's setup R8 merged into this class; the library uses its own.
            case 3:
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // A Context that is not a wrapper yields null. Repeated calls therefore walk a
                // chain of wrappers and stop at null.
                if (it instanceof ContextWrapper) {
                    return ((ContextWrapper) it).getBaseContext();
                }
                return null;
            default:
                char charValue = ((Character) obj).charValue();
                return Boolean.valueOf(charValue == ':');
        }
    }
}
