/*
 * Hook that attaches a send handler to an HttpClient. install casts the handler to a
 * three-argument function and adds a RecordStore built from it and the client to the list a of the
 * object C_2.a returns for that client. ClientCoroutineScope gives handlers an e0_2 sender
 * together with a coroutine context.
 */
package client.plugins;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import ab.C_2;
import ab.L_2;
import ab.e0_2;
import http.requestbuilder.HttpRequestBuilder;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HttpSendHookInstaller implements ClientHook<Function3<? super HttpSendHookInstaller.ClientCoroutineScope, ? super HttpRequestBuilder, ? super Continuation<? super HttpClientCall>, ? extends Object>> {
    public static final HttpSendHookInstaller INSTANCE = new HttpSendHookInstaller();

    /**
     * A CoroutineScope whose context is the one passed in, so coroutines launched from it follow
     * that context; both constructor arguments must be non-null.
     */
    public static final class ClientCoroutineScope implements CoroutineScope {
        public final CoroutineContext coroutineContext;
        public final e0_2 httpSender;

        public ClientCoroutineScope(e0_2 httpSendSender, CoroutineContext coroutineContext) {
            Intrinsics.checkNotNullParameter(httpSendSender, "httpSendSender");
            Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
            this.httpSender = httpSendSender;
            this.coroutineContext = coroutineContext;
        }

        @Override
        public final CoroutineContext getCoroutineContext() {
            return this.coroutineContext;
        }
    }

    @Override
    public final void install(HttpClient client, Qb.i_2 scope) {
        // A handler that is not a Function3 fails this cast with ClassCastException.
        Function3 function3 = (Function3) scope;
        Intrinsics.checkNotNullParameter(client, "client");
        L_2.d_2 pluginKey = L_2.b;
        L_2 httpSend = (L_2) C_2.a(client);
        RecordStore recordStore = new RecordStore(function3, client, null);
        httpSend.a.add(recordStore);
    }
}
