/*
 * Holds the resume state for the suspending updatePersonalizedNextVideo function of the video
 * details view model. When resumed, it stores the result and calls that function again with
 * itself, so the function continues where it last suspended.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel", f = "VideoDetailsViewModel.kt", l = {558,
        561, 563}, m = "updatePersonalizedNextVideo")
public final class PersonalizedNextVideoContinuation extends Qb.c_2 {
    public Object result;
    public int continuationFlags;
    public final VideoDetailsViewModel viewModel;

    public PersonalizedNextVideoContinuation(VideoDetailsViewModel videoDetailsViewModel, Qb.c_2 continuation) {
        super(continuation);
        this.viewModel = videoDetailsViewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as already resumed, which lets the function tell
        // a resume apart from a fresh call.
        this.continuationFlags |= Integer.MIN_VALUE;
        return VideoDetailsViewModel.updatePersonalizedNextVideo(this.viewModel, null, this);
    }
}
