/*
 * One Kotlin Function1 that stands for three lambdas, chosen by kind, with target holding what
 * that lambda captured. Kind 0 is a back-press body that pops the security question fragment's
 * navigation back to the settings child graph. Kind 1 writes a captured string as a Compose
 * semantics state description. Any other kind null-checks its argument and returns whatever a
 * captured no-argument function returns. Kinds 0 and 1 return Unit.
 */
package app.settings.callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.navigation.NavigationHelper;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionSelectFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentLambdaFunction implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: SecurityQuestionSelectFragment for 0, String for 1, Function0
     * otherwise.
     */
    public final Object target;

    public FragmentLambdaFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SecurityQuestionSelectFragment fragment = (SecurityQuestionSelectFragment) target;
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                // inclusive is false, so nav_graph_settings_child stays on the stack and only the
                // destinations above it are removed.
                NavigationHelper.findNavController(fragment).popBackStack(R.id.nav_graph_settings_child, false);
                return Unit.INSTANCE;
            case 1:
                String description = (String) target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getStateDescription();
                // Sets the node's state description, which accessibility services such as screen
                // readers announce.
                receiver.set(key, description);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is discarded after the check, and the captured function's result is
                // passed back unchanged.
                return ((Function0) target).invoke();
        }
    }
}
