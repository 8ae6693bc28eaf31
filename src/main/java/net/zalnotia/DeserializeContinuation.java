/*
 * Holds the suspended state of a deserialize call, keeping the channel, request and resume label
 * between suspensions; invokeSuspend resumes by passing itself back into ViewUtils.convertBody.
 */
package net.zalnotia;

import type.info.SourceRequest;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.ui.ViewUtils;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt", f = "ContentConverter.kt", l = {113}, m = "deserialize")
public final class DeserializeContinuation extends ContinuationImpl {
    public ByteReadChannel channel;
    public int label;
    public SourceRequest typeInfo;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker that this frame is being
        // resumed rather than newly called.
        this.label |= Integer.MIN_VALUE;
        return ViewUtils.convertBody(null, null, null, null, this);
    }

    public DeserializeContinuation(Continuation continuation) {
        super(continuation);
    }

    // Placeholder constructor; always fails.
    public DeserializeContinuation() {
        super(null);
        throw null;
    }
}
