/*
 * Suspend lambda body with no suspension point. invoke creates a fresh copy bound to the given
 * continuation through p and runs its s step with Unit. That step passes the incoming result to
 * ResultKt.b, calls b() once on the stored j0.z_2, and returns Unit.
 */
package app.sheet;

import Kb.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.ui.shared.controls.sheets.DorlafenBottomSheetKt$DorlafenBottomSheet$5$1", f = "DorlafenBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class SheetDismissEffect extends Qb.i_2 implements Function2<Object, Object, Object> {
    public final j0.z_2 $sheetState;

    // The arity 2 given to the superclass matches the Function2 shape of scope and continuation.
    public SheetDismissEffect(j0.z_2 sheetState, Continuation<? super SheetDismissEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SheetDismissEffect) p((Continuation) obj2, coroutineScope)).s(Unit.INSTANCE);
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        // Each start gets its own instance sharing the same stored object, so two starts call b()
        // twice.
        return new SheetDismissEffect(this.$sheetState, continuation);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        this.$sheetState.b();
        return Unit.INSTANCE;
    }
}
