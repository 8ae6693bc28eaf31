/*
 * Saves the state of the token holder's setToken$auth_release across its two suspension points,
 * with the holder and Mutex kept in fields between resumes. On resume it stores the value, marks
 * the state as resuming and calls setToken$auth_release on the same holder with this continuation.
 */
package app.auth;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.auth.ZdfAuthTokenHolder", f = "ZdfAuthTokenHolder.kt", l = {49, 57}, m = "setToken$auth_release")
public final class SetTokenContinuation extends ContinuationImpl {

    public AuthTokenHolder holder;
    public Mutex mutex;
    public Object result;
    public int state;
    public final AuthTokenHolder<Object> tokenHolder;

    public SetTokenContinuation(AuthTokenHolder authTokenHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.tokenHolder = authTokenHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return tokenHolder.setToken$auth_release(null, this);
    }
}
