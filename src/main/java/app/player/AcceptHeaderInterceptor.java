/*
 * Adds an Accept header to each outgoing Ktor request. ParentAreaNavigationHandler kind 0
 * registers one instance, built with a null continuation, in the request pipeline's Before phase.
 * Ktor then calls invoke for each request, which copies the instance with that request's pipeline
 * context and runs the body at once. The body has no suspension point, so it returns Unit without
 * suspending.
 */
package app.player;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.pipeline.PipelineContext;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/* compiled from: PtmdClientFactory.kt */
@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.ptmd.PtmdClientFactory$acceptZdfVndContent$1$1", f = "PtmdClientFactory.kt", l = {}, m = "invokeSuspend")
public final class AcceptHeaderInterceptor extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set by invoke on the per-request copy before invokeSuspend reads it; on the registered
    // instance it stays null.
    public PipelineContext pipelineContext;

    public final PtmdClientConfig config;

    public AcceptHeaderInterceptor(PtmdClientConfig ptmdClientConfig, Continuation<? super AcceptHeaderInterceptor> continuation) {
        super(3, (Continuation) continuation);
        this.config = ptmdClientConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PipelineContext context = (PipelineContext) obj;
        Continuation continuation = (Continuation) obj3;
        AcceptHeaderInterceptor acceptHeaderInterceptor = new AcceptHeaderInterceptor(this.config, continuation);
        acceptHeaderInterceptor.pipelineContext = context;
        return acceptHeaderInterceptor.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) this.pipelineContext.getContext();
        List<String> list = io.ktor.http.HttpHeaders.INSTANCE.getUnsafeHeadersList();
        // The value is Ktor's application wildcard content type, and it is appended to whatever
        // headers the builder already holds.
        io.ktor.client.request.UtilsKt.header(httpRequestBuilder, "Accept", io.ktor.http.ContentType.Application.INSTANCE.getAny());
        return Unit.INSTANCE;
    }
}
