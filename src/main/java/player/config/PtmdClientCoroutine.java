/*
 * A suspend lambda used as a token loader, whose body produces TokenResult(0) without ever
 * suspending. Each invoke creates a fresh instance through create and runs its body directly, so
 * the result comes back synchronously.
 */
package player.config;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import auth.tokens.TokenResult;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.di.PlayerModule$providePtmdClientFactory$1$1$1$1", f = "PlayerModule.kt", l = {}, m = "invokeSuspend")
public final class PtmdClientCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Always throws.
    public PtmdClientCoroutine() {
        super(0, (Continuation) null);
        throw null;
    }

    public PtmdClientCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If a failed Result is passed in, it is rethrown here before any token is built.
        ResultKt.throwOnFailure(obj);
        return new TokenResult(0);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PtmdClientCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Continuation. It becomes the new instance's completion, and Unit
        // is fed in as the resume value.
        return ((PtmdClientCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
