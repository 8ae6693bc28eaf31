/*
 * Dismiss action that SheetContentLambda remembers and hands to the sheet content. Each invocation
 * wraps the stored SheetState and onDismiss in a new CloseSheetAction and passes it, with the
 * stored scope, to Ed.f_2.i.
 */
package app.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCoroutineAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.material3.SheetState $state;
    public final Function0 $onDismiss;

    public DeferredCoroutineAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.SheetState state, Function0 function0) {
        this.$scope = scope;
        this.$state = state;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached between calls, so two invocations produce two separate
        // CloseSheetAction instances over the same state and callback.
        CloseSheetAction closeSheetAction = new CloseSheetAction(this.$state, this.$onDismiss, null);
        Ed.f_2.i(this.$scope, null, null, closeSheetAction, 3);
        return Unit.INSTANCE;
    }
}
