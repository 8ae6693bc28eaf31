/*
 * Saved state of a suspended VideoOfflineCheck.matches call. The two indexes, the route string and
 * the resumed value are kept across a suspension. invokeSuspend feeds this object back into
 * matches to continue the check.
 */
package app.offlinemode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.offline.VideoDownloadRestriction", f = "DestinationRestriction.kt", l = {26, 27}, m = "isRestricted")
public final class VideoRestrictionContinuation extends ContinuationImpl {
    public int itemIndex;
    public int pageIndex;
    public String route;
    public Object result;
    public int continuationState;
    public final VideoOfflineCheck owner;

    public VideoRestrictionContinuation(VideoOfflineCheck videoDownloadRestriction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = videoDownloadRestriction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells matches to resume from saved state, so the 0 id and null bundle
        // passed below are not treated as a new query.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.matches(0, null, this);
    }
}
