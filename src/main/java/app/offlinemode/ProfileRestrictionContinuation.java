/*
 * Saved state of a suspended OfflineProfileAreaCheck.matches call. It keeps a route string and the
 * value delivered on resume. On resume it feeds itself back into matches, so the check continues
 * where it paused.
 */
package app.offlinemode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.offline.ProfileDestinationRestriction", f = "DestinationRestriction.kt", l = 17, m = "isRestricted")
public final class ProfileRestrictionContinuation extends ContinuationImpl {
    public String route;
    public Object result;
    /**
     * The low bits hold the resume point, and the sign bit marks a resume rather than a fresh
     * call.
     */
    public int continuationState;
    public final OfflineProfileAreaCheck owner;

    public ProfileRestrictionContinuation(OfflineProfileAreaCheck profileDestinationRestriction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = profileDestinationRestriction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so matches continues from the saved state and
        // ignores its placeholder arguments.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.matches(0, null, this);
    }
}
