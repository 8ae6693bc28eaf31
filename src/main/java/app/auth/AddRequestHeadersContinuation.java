/*
 * Holds the suspended state of the bearer provider's addRequestHeaders call so it can resume after
 * its one suspension point. The provider, the saved request context, the resumed value and the
 * step counter live in fields between resumes.
 */
package app.auth;

import http.requestbuilder.c_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.auth.ZdfAuth$BearerProvider", f = "ZdfAuth.kt", l = {90}, m = "addRequestHeaders")
public final class AddRequestHeadersContinuation extends ContinuationImpl {

    public final ApiAuth.BearerProvider authProvider;
    public c_2 context;
    public Object result;
    public int state;

    public AddRequestHeadersContinuation(ApiAuth.BearerProvider bearerProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.authProvider = bearerProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so addRequestHeaders reuses it
        // instead of wrapping a new one. The null argument is ignored because the method takes its
        // values from these fields.
        this.state |= Integer.MIN_VALUE;
        return authProvider.addRequestHeaders(null, this);
    }
}
