/*
 * Action that, on each invocation, wraps the stored SheetState and follow-up action in a new
 * CloseSheetAction. It passes that, together with the stored CoroutineScope, to Ed.f_2.i and
 * returns Unit.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLaunchAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.material3.SheetState $state;
    public final Function0 $action;

    public CoroutineLaunchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.SheetState state, Function0 function0) {
        this.$scope = scope;
        this.$state = state;
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new CloseSheetAction is built per call rather than once in the constructor, so
        // repeated invocations never share one.
        CloseSheetAction closeSheetAction = new CloseSheetAction(this.$state, this.$action, null);
        Ed.f_2.i(this.$scope, null, null, closeSheetAction, 3);
        return Unit.INSTANCE;
    }
}
