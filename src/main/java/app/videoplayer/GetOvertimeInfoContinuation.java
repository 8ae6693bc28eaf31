/*
 * Holds the suspended state of getOvertimeInfo on the video detail fragment, keeping the last
 * resumed result and the state label, and re-enters that function with itself on resume.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment", f = "VideoDetailsFragment.kt", l = 464, m = "getOvertimeInfo")
public final class GetOvertimeInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoDetailsFragment fragment;

    public GetOvertimeInfoContinuation(VideoDetailsFragment videoDetailsFragment, ContinuationImpl $completion) {
        super($completion);
        this.fragment = videoDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit set above tells getOvertimeInfo to reuse this continuation and continue
        // from its saved label.
        this.label |= Integer.MIN_VALUE;
        return fragment.getOvertimeInfo(this);
    }
}
