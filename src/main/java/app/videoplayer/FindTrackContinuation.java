/*
 * Holds the suspended state of findSelectedTrackForActivePlayer on the video detail fragment
 * between its suspension points, keeping the player and flow state it still needs, the last
 * resumed result and the state label. On resume it stores the result and re-enters the function
 * with itself and a null argument.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import media.PlayerModels;
import playback.FlowState;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment", f = "VideoDetailsFragment.kt", l = {713, 714}, m = "findSelectedTrackForActivePlayer")
public final class FindTrackContinuation extends ContinuationImpl {
    public PlayerModels.MediaItem player;
    public FlowState flowState;
    public Object result;
    public int label;
    public final VideoDetailsFragment fragment;

    public FindTrackContinuation(VideoDetailsFragment vidoeDetailsFragment, ContinuationImpl $completion) {
        super($completion);
        this.fragment = vidoeDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells the re-entered function that this continuation is already in
        // use, so it resumes from label instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return VideoDetailsFragment.findSelectedTrackForActivePlayer(fragment, null, this);
    }
}
