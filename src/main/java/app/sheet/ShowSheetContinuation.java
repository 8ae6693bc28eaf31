/*
 * Coroutine body that sets the captured MutableState<Boolean> to true and completes without
 * suspending. invoke creates a fresh instance with the supplied continuation through create and
 * runs invokeSuspend with Unit. The state object is handed from instance to instance, so every run
 * writes to the same state.
 */
package app.sheet;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.ui.shared.controls.sheets.DorlafenSideSheetKt$DorlafenSideSheet$1$2$1", f = "DorlafenSideSheet.kt", l = {}, m = "invokeSuspend")
public final class ShowSheetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplied by the creator; this class only ever writes true to it, never false.
    public final androidx.compose.runtime.MutableState<Boolean> $visibleState;

    public ShowSheetContinuation(androidx.compose.runtime.MutableState<Boolean> visibleState, Continuation<? super ShowSheetContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ShowSheetContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; each new instance holds only the state and the
        // continuation.
        return new ShowSheetContinuation(this.$visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failure result before the state is touched, so on failure the
        // value is left unchanged.
        ResultKt.throwOnFailure(result);
        this.$visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
