/*
 * Innermost sheet content. It remembers a DeferredCoroutineAction built from the scope, sheet
 * state and onDismiss. It then invokes the stored content with the column scope, kept in the field
 * named $sheetState, and that action as the content's dismiss callback.
 */
package app.sheet;

import runtime.Composer;
import a0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    public final a_2 $content;
    public final androidx.compose.foundation.layout.ColumnScope $sheetState;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.material3.SheetState $state;
    public final Function0<Unit> $onDismiss;

    public SheetContentLambda(a_2 composableLambdaImpl, androidx.compose.foundation.layout.ColumnScope columnScope, kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.SheetState state, Function0 function0) {
        this.$content = composableLambdaImpl;
        this.$sheetState = columnScope;
        this.$scope = scope;
        this.$state = state;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        // The body runs unless the low two bits of the int equal 2 and s() is true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.s()) {
            composer.J(-896823887);
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            // The three checks are combined with | so each of them runs on every pass. The action
            // is rebuilt if any returns true or nothing is stored yet. Otherwise the content
            // receives the same instance as before.
            boolean zK = composer.k(scope);
            androidx.compose.material3.SheetState state = this.$state;
            boolean zI = zK | composer.I(state);
            Function0<Unit> function0 = this.$onDismiss;
            boolean zI2 = zI | composer.I(function0);
            Object objF = composer.f();
            if (zI2 || objF == Composer.Companion.Empty) {
                objF = new DeferredCoroutineAction(scope, state, function0);
                composer.B(objF);
            }
            Function0 dismissAction = (Function0) objF;
            composer.A();
            // The content is always invoked with the flag value 0.
            this.$content.invoke(this.$sheetState, dismissAction, composer, 0);
        } else {
            composer.u();
        }
        return Unit.INSTANCE;
    }
}
