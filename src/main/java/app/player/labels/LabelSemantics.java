/*
 * A Compose semantics block that sets a node's content description to a fixed label, so
 * accessibility services read out that label.
 */
package app.player.labels;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of a timeline label (kind 2, the jump-back-to-live row's live indicator): the label as its content
 * description.
 */
public final class LabelSemantics implements Function1 {
    public final int kind;
    /**
     * Fixed at construction; a different label needs a new instance.
     */
    public final String label;

    public LabelSemantics(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // A null receiver fails here, before any property is set, with the Kotlin receiver's name
        // in the message.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, this.label);
        return Unit.INSTANCE;
    }
}
