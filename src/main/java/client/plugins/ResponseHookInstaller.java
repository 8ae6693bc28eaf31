/*
 * Hook for a two-argument handler: install wraps it in a BeforeLambda and intercepts phase
 * gb.f_2.f of the client pipeline q, the same pipeline the request and transform hooks use.
 */
package client.plugins;

import io.ktor.util.pipeline.Pipeline;

import io.ktor.client.HttpClient;
import http.requestbuilder.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseHookInstaller implements ClientHook<Function2<? super HttpRequestBuilder, ? super Continuation<? super Unit>, ? extends Object>> {
    public static final ResponseHookInstaller INSTANCE = new ResponseHookInstaller();

    @Override
    public final void install(HttpClient client, Qb.i_2 scope) {
        // A handler that is not a Function2 fails this cast with ClassCastException.
        Function2 function2 = (Function2) scope;
        Intrinsics.checkNotNullParameter(client, "client");
        Pipeline clientPipeline = client.q;
        BeforeLambda beforeLambda = new BeforeLambda(function2, null);
        clientPipeline.intercept(gb.f_2.f, beforeLambda);
    }
}
