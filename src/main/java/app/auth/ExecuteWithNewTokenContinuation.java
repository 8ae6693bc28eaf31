/*
 * Keeps the state of the plugin's static executeWithNewToken across its two suspension points. The
 * request context, plugin, token and current step are saved in fields between resumes.
 * invokeSuspend records the resumed value and calls the static method again with this
 * continuation.
 */
package app.auth;

import Va.f_2;
import ab.e0_2;
import http.requestbuilder.c_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.auth.ZdfAuth$Plugin", f = "ZdfAuth.kt", l = {177, 181}, m = "executeWithNewToken")
public final class ExecuteWithNewTokenContinuation extends ContinuationImpl {

    public c_2 context;
    public Object result;
    public e0_2 plugin;
    public int state;
    public f_2 token;

    public ExecuteWithNewTokenContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the re-entered method picks up this object and its saved
        // fields rather than the null arguments.
        this.state |= Integer.MIN_VALUE;
        ApiAuth.Plugin authPlugin = ApiAuth.plugin;
        return ApiAuth.Plugin.executeWithNewToken(null, null, null, null, this);
    }
}
