/*
 * Holds the suspended state of triggerTimeIsUp on the video detail fragment, keeping the last
 * resumed result and the state label, and re-enters that function with itself on resume.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment", f = "VideoDetailsFragment.kt", l = 458, m = "triggerTimeIsUp")
public final class TriggerTimeIsUpContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoDetailsFragment fragment;

    public TriggerTimeIsUpContinuation(VideoDetailsFragment videoDetailsFragment, ContinuationImpl $completion) {
        super($completion);
        this.fragment = videoDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this continuation as already in use, so triggerTimeIsUp resumes from
        // label rather than allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return fragment.triggerTimeIsUp(this);
    }
}
