/*
 * d casts its receiver to SemanticsPropertyReceiver and value to String, and sets that text as the
 * state description, which accessibility services read as the row's state. A non-String value
 * throws ClassCastException.
 */
package app.network.client;

import Kb.F_2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * R8's merged one-argument lambdas; kind 2 is the semantics of a selected row in app.stats.ClickModifiersKt: the
 * captured label as its state description.
 */
public final class AutoCloseableAction implements Yb.l_2 {
    public final int kind;
    public final Object value;

    public AutoCloseableAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object d(Object receiver) {
        SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) receiver, (String) this.value);
        return F_2.a;
    }
}
