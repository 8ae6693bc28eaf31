/*
 * Holds the state that updateRecommendations in the video details view model keeps across a
 * suspension. The current cluster, an iterator, two lists and three counters are saved in fields
 * while it is suspended and read back when it resumes. Resuming stores the result, sets the resume
 * flag and calls the function again with this object.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

import java.util.Iterator;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel", f = "VideoDetailsViewModel.kt", l = 543, m = "updateRecommendations")
public final class RecommendationsContinuation extends Qb.c_2 {
    public Object result;
    public int continuationFlags;
    /**
     * These fields hold the loop's local values between suspension and resume; what each one means
     * follows from updateRecommendations.
     */
    public ModuleCluster cluster;
    public Iterator iterator;
    public List pending;
    public int index;
    public int total;
    public int count;
    public List items;
    public final VideoDetailsViewModel viewModel;

    public RecommendationsContinuation(VideoDetailsViewModel videoDetailsViewModel, Qb.c_2 continuation) {
        super(continuation);
        this.viewModel = videoDetailsViewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return VideoDetailsViewModel.updateRecommendations(this.viewModel, null, this);
    }
}
