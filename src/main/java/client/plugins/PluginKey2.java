/*
 * Hook for response transforms: install casts the handler to a five-argument function, wraps it in
 * a ResponseTransformLambda and intercepts phase hb.f_2.h of the client pipeline r.
 */
package client.plugins;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.reflect.TypeInfo;

import io.ktor.client.HttpClient;
import hb.HttpResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class PluginKey2 implements ClientHook<Function5<? super ResponseContext, ? super HttpResponse, ? super io.ktor.utils.io.j, ? super TypeInfo, ? super Continuation<? super Object>, ? extends Object>> {
    public static final PluginKey2 INSTANCE = new PluginKey2();

    @Override
    public final void install(HttpClient client, Qb.i_2 scope) {
        // A handler of any other function type throws ClassCastException here, before anything is
        // registered.
        Function5 function5 = (Function5) scope;
        Intrinsics.checkNotNullParameter(client, "client");
        Pipeline clientPipeline = client.r;
        ResponseTransformLambda responseTransformLambda = new ResponseTransformLambda(function5, null);
        clientPipeline.intercept(hb.f_2.h, responseTransformLambda);
    }
}
