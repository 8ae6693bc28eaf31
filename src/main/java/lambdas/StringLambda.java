/*
 * invoke casts its receiver to SemanticsPropertyReceiver, sets text as its content description and
 * returns Unit.
 */
package lambdas;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas over one string, chosen by kind: 2 sets the string as the semantics content
 * description.
 */
public final class StringLambda implements Function1 {
    public final int kind;
    public final String text;

    public StringLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a semantics receiver, otherwise the cast throws ClassCastException;
        // each call overwrites any earlier description.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.text);
        return Unit.INSTANCE;
    }
}
