/*
 * Two-argument suspend lambda that yields true once a value is present or the captured channel is
 * closed for reading. invoke copies the lambda through create, which stores the first argument as
 * value and uses the second as the continuation, and then runs invokeSuspend at once.
 */
package net.zalnotia;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt$deserialize$result$2", f = "ContentConverter.kt", l = {}, m = "invokeSuspend")
public final class DeserializeResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ByteReadChannel channel;
    public Object value;

    public DeserializeResultContinuation(ByteReadChannel byteReadChannel, Continuation continuation) {
        // Arity 2 matches the Function2 signature of invoke.
        super(2, continuation);
        this.channel = byteReadChannel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeserializeResultContinuation) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DeserializeResultContinuation deserializeResultContinuation = new DeserializeResultContinuation(this.channel, continuation);
        deserializeResultContinuation.value = obj;
        return deserializeResultContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the check.
        ResultKt.throwOnFailure(obj);
        // With value null and the channel still open, the answer is false.
        return Boolean.valueOf(this.value != null || this.channel.isClosedForRead());
    }
}
