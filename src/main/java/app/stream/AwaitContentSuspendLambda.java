/*
 * Suspend block that fills a RawSourceChannel's read buffer. invoke builds a fresh copy through
 * create and runs it, so each call starts from the stored channel and minSize. invokeSuspend reads
 * from the channel's source into its buffer until at least minSize bytes are buffered or a read
 * gives -1 or throws EOFException. On that end-of-input path it closes the source, calls f.f() and
 * replaces d with a new z_2. The loop blocks in readTo and has no suspension point.
 */
package app.stream;

import runtime.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import bytes.ByteSource;
import bytes.ReadBuffer;

import buffers.BufferUtils;

import io.ktor.utils.io.z_2;

import java.io.EOFException;

@DebugMetadata(c = "io.ktor.utils.io.jvm.javaio.RawSourceChannel$awaitContent$2", f = "Reading.kt", l = {}, m = "invokeSuspend")
public final class AwaitContentSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RawSourceChannel channel;
    public final int minSize;
    public AwaitContentSuspendLambda(RawSourceChannel rawSourceChannel, int i, Continuation<? super AwaitContentSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.channel = rawSourceChannel;
        this.minSize = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AwaitContentSuspendLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AwaitContentSuspendLambda(this.channel, this.minSize, continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        RawSourceChannel rawSourceChannel = this.channel;
        ByteSource source = rawSourceChannel.b;
        ReadBuffer buffer = rawSourceChannel.e;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value it was resumed with is a failure, its exception is thrown here before any
        // reading.
        ResultKt.throwOnFailure(obj);
        long bytesRead = 0;
        // The loop exits once enough bytes are buffered or a read reports end of input. For
        // example, with minSize 4 and 1 byte buffered, a read of 3 bytes ends it with 4 buffered.
        while (BufferUtils.remaining(buffer) < this.minSize && bytesRead >= 0) {
            // Preset to -1 so that an EOFException leaves the end-of-input marker in place and
            // stops the loop.
            bytesRead = -1;
            try {
                // The read may throw EOFException without declaring it.
                if (false) {
                    throw (EOFException) null;
                }
                bytesRead = source.readTo(buffer, Long.MAX_VALUE);
            } catch (EOFException unused) {
            }
        }
        // When the buffer already held minSize bytes, bytesRead stays 0 and nothing is closed.
        if (bytesRead == -1) {
            source.close();
            rawSourceChannel.f.f();
            rawSourceChannel.d = new z_2(null);
        }
        return Unit.INSTANCE;
    }
}
