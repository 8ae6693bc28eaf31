/*
 * Holds the saved state of a suspended getClusterARecommendations call on VideoDetailsViewModel,
 * so the call can resume where it stopped. The two cluster fields keep values across suspension
 * points, and label records the resume point.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel", f = "VideoDetailsViewModel.kt", l = {647, 651}, m = "getClusterARecommendations")
public final class ClusterARecommendationsContinuation extends ContinuationImpl {
    public ModuleCluster moduleCluster;
    public ModuleCluster clusterB;
    public Object result;
    public int label;
    public final VideoDetailsViewModel viewModel;

    public ClusterARecommendationsContinuation(VideoDetailsViewModel videoDetailsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = videoDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the re-entry as a resumption, per the Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getClusterARecommendations(null, this);
    }
}
