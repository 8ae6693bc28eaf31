/*
 * Holds the state of the plugin's static refreshTokenIfNeeded while it waits at its one suspension
 * point. The token field is kept alongside the result and step counter. invokeSuspend saves the
 * resumed value and calls the method again with this object.
 */
package app.auth;

import Va.f_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.auth.ZdfAuth$Plugin", f = "ZdfAuth.kt", l = {162}, m = "refreshTokenIfNeeded")
public final class RefreshTokenIfNeededContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public f_2 token;

    public RefreshTokenIfNeededContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        ApiAuth.Plugin authPlugin = ApiAuth.plugin;
        return ApiAuth.Plugin.refreshTokenIfNeeded(null, null, this);
    }
}
