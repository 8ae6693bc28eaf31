/*
 * Column content for a modal sheet. After a non-null check on the ColumnScope, it provides the
 * stored InputModeManager through E0.k0_2.k_3 and, within that, composes a SheetContentLambda.
 * That lambda carries the caller's content, this column scope, the coroutine scope, the sheet
 * state and the dismiss callback. The column scope received here is the one the content is later
 * invoked with.
 */
package app.sheet;

import runtime.Composer;
import a0.a_2;
import a0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import Zb.Intrinsics;

public final class ModalSheetLambda implements Function3 {
    public final androidx.compose.ui.input.InputModeManager $colors;
    public final a_2 $content;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.material3.SheetState $state;
    public final Function0<Unit> $onDismiss;

    public ModalSheetLambda(androidx.compose.ui.input.InputModeManager colors, a_2 composableLambdaImpl, kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.SheetState state, Function0 function0) {
        this.$colors = colors;
        this.$content = composableLambdaImpl;
        this.$scope = scope;
        this.$state = state;
        this.$onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = S.k_2.w(obj2);
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.f(columnScope, "$this$ModalBottomSheet");
        // The inner ternary fills the scope slot with 4 or 2 when the caller left bits 1 and 2
        // empty. Mask 19 is then compared with 18: only a slot value of 2, bit 4 set and bit 0
        // clear, together with s() true, leads to u().
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.I(columnScope) ? 4 : 2) : iIntValue) & 19) != 18 || !composer.s()) {
            androidx.compose.runtime.ProvidedValue providedValue = E0.k0_2.k_3.provides(this.$colors);
            // The provided value and the content lambda from b_2.c are passed together with the
            // flag value 56.
            S.z_2.a(providedValue, b_2.c(-1657364416, new SheetContentLambda(this.$content, columnScope, this.$scope, this.$state, this.$onDismiss), composer), composer, 56);
        } else {
            composer.u();
        }
        return Unit.INSTANCE;
    }
}
