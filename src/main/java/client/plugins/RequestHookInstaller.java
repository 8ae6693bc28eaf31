/*
 * Hook that puts a four-argument handler on the client pipeline q: install wraps it in a
 * LocalPlayerInstance and intercepts phase gb.f_2.g, a different phase of the same pipeline
 * PluginKey uses.
 */
package client.plugins;

import io.ktor.util.pipeline.Pipeline;

import io.ktor.client.HttpClient;
import http.requestbuilder.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RequestHookInstaller implements ClientHook<Function4<? super PipelineContext, ? super HttpRequestBuilder, ? super Object, ? super Continuation<? super Unit>, ? extends Object>> {
    public static final RequestHookInstaller INSTANCE = new RequestHookInstaller();

    @Override
    public final void install(HttpClient client, Qb.i_2 scope) {
        Function4 function4 = (Function4) scope;
        Intrinsics.checkNotNullParameter(client, "client");
        Pipeline clientPipeline = client.q;
        LocalPlayerInstance localPlayerInstance = new LocalPlayerInstance(function4, null);
        // Each install call adds another interceptor, so installing twice registers the handler
        // twice.
        clientPipeline.intercept(gb.f_2.g, localPlayerInstance);
    }
}
