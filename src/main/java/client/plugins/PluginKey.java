/*
 * Hook that registers a transform handler on the client pipeline q: install wraps the
 * five-argument handler in a TransformLambda and intercepts phase gb.f_2.h with it.
 */
package client.plugins;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.reflect.TypeInfo;

import io.ktor.client.HttpClient;
import http.requestbuilder.HttpRequestBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class PluginKey implements ClientHook<Function5<? super SendContext, ? super HttpRequestBuilder, ? super Object, ? super TypeInfo, ? super Continuation<? super ob.d_2>, ? extends Object>> {
    public static final PluginKey INSTANCE = new PluginKey();

    @Override
    public final void install(HttpClient client, Qb.i_2 scope) {
        Function5 function5 = (Function5) scope;
        Intrinsics.checkNotNullParameter(client, "client");
        Pipeline clientPipeline = client.q;
        TransformLambda transformLambda = new TransformLambda(function5, null);
        // Ktor's Pipeline runs interceptors in phase order and, within one phase, in the order
        // they were added.
        clientPipeline.intercept(gb.f_2.h, transformLambda);
    }
}
