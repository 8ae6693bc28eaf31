/*
 * Carries the state of the token holder's loadToken$auth_release across its two suspension points.
 * The holder and the Mutex it works with are kept in fields between resumes. invokeSuspend stores
 * the result, flags the resume and calls the method again on the same holder.
 */
package app.auth;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.auth.ZdfAuthTokenHolder", f = "ZdfAuthTokenHolder.kt", l = {26, 30}, m = "loadToken$auth_release")
public final class LoadTokenContinuation extends ContinuationImpl {

    public AuthTokenHolder holder;
    public Mutex mutex;
    public Object result;
    public int state;
    // Fixed at construction as the receiver for every resume, while holder is state saved by the
    // suspended method.
    public final AuthTokenHolder<Object> tokenHolder;

    public LoadTokenContinuation(AuthTokenHolder authTokenHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.tokenHolder = authTokenHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return tokenHolder.loadToken$auth_release(this);
    }
}
