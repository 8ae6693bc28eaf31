/*
 * Resumes the bearer provider's refreshToken after its single suspension point. Only the provider,
 * the resumed value and the step counter are kept.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.auth.ZdfAuth$BearerProvider", f = "ZdfAuth.kt", l = {105}, m = "refreshToken")
public final class RefreshTokenContinuation extends ContinuationImpl {

    public final ApiAuth.BearerProvider provider;
    public Object result;
    public int state;

    public RefreshTokenContinuation(ApiAuth.BearerProvider bearerProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.provider = bearerProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells refreshToken this is a resume of an existing continuation. It then
        // ignores the null argument and continues from the saved step.
        this.state |= Integer.MIN_VALUE;
        return provider.refreshToken(null, this);
    }
}
