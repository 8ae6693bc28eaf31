/*
 * Coroutine body that calls b() on the captured j0.z_2 focus requester and finishes without
 * suspending. invoke builds a fresh instance through create, bound to the given continuation, then
 * runs invokeSuspend with Unit. Every run therefore uses its own object while sharing the same
 * requester.
 */
package app.sheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.ui.shared.controls.sheets.DorlafenSideSheetKt$DorlafenSideSheet$1$6$1$1", f = "DorlafenSideSheet.kt", l = {}, m = "invokeSuspend")
public final class HideSheetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j0.z_2 $focusRequester;

    public HideSheetContinuation(j0.z_2 focusRequester, Continuation<? super HideSheetContinuation> continuation) {
        // The arity of 2 matches the scope and continuation parameters of invoke.
        super(2, (Continuation) continuation);
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((HideSheetContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is discarded; only the requester and the new continuation carry over.
        return new HideSheetContinuation(this.$focusRequester, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before b() is reached.
        ResultKt.throwOnFailure(result);
        this.$focusRequester.b();
        return Unit.INSTANCE;
    }
}
