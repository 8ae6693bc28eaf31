/*
 * A Function1 whose behaviour is chosen by kind, with two Object fields cast per kind at call
 * time. For kind 0, graphBackStack must hold a String and destination a Function0; any other kind
 * ignores its input and returns Unit.
 */
package app.home.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import actions.ClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 adds a custom semantics action labelled by key.
 */
public final class NavOptionsAction implements Function1 {
    public final Object $destination;
    public final Object $graphBackStack;
    public final int $kind;

    public NavOptionsAction(Object graphBackStack, int kind, Object destination) {
        this.$kind = kind;
        this.$graphBackStack = graphBackStack;
        this.$destination = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                String key = (String) this.$graphBackStack;
                Function0 action = (Function0) this.$destination;
                // The argument must be the semantics receiver; a wrong type fails the cast, and
                // null fails the check that follows.
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The action is wrapped in a ClickAction with kind 0 before J0.x_2.d receives it
                // along with the key.
                J0.x_2.d(semantics, key, new ClickAction(0, action));
                return Unit.INSTANCE;
            // Other kinds were the navigation library's nav-options lambda (R8 merged); the library uses its own.
            default:
                return Unit.INSTANCE;
        }
    }
}
