package app.home.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Function1 that is selected by kind. Kind 0 is an empty semantics block.
 */
public final class PluginConfigurer implements Function1 {
    public final int $kind;

    public PluginConfigurer(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                return Unit.INSTANCE;
            // Kinds 1 to 3 were library lambdas R8 merged into this class (Ktor's OkHttp engine defaults, its Auth
            // plugin's setup and handlers); the libraries use their own.
            default:
                return Unit.INSTANCE;
        }
    }
}
