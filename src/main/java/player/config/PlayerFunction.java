package player.config;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

/**
 * kind selects the behavior, and the argument must have the type that kind expects, or the cast
 * throws ClassCastException.
 */
public final class PlayerFunction implements Function1 {
    public final int kind;

    public PlayerFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object it) {
        // Kinds 0 (the PTMD client's own auth plugin on its engine config) and 1 (a boolean semantics
        // key through delegates) name classes that are not in the tree and stay out.
        switch (this.kind) {
            case 2:
                SemanticsPropertyReceiver clearAndSetSemantics = (SemanticsPropertyReceiver) it;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$semantics");
                SemanticsPropertiesKt.setTestTag(clearAndSetSemantics, "AtLivePositionLabel");
                return Unit.INSTANCE;
            default:
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "it");
                // Returns the parent only when it is a View. A parent of any other kind, or no
                // parent, gives null.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
        }
    }
}
