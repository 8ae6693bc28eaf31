/*
 * Builds the semantics block for a row button, registering one click action that runs the handler.
 */
package app.home.compose;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of a timeline row button (kind 0): its click action under the button's click label (null keeps the
 * default), running the button's handler.
 */
public final class ActionRowCallback implements Function1 {
    public final String clickLabel;
    public final int kind;
    public final Function0 onClick;

    public ActionRowCallback(String clickLabel, int kind, Function0 onClick) {
        this.clickLabel = clickLabel;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // Throws NullPointerException at once when called without a semantics receiver.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // The action always returns true, which reports the click as handled to accessibility
        // services.
        SemanticsPropertiesKt.onClick(semantics, this.clickLabel, () -> {
            this.onClick.invoke();
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
