/*
 * Continuation object for the suspending VideoDetailsViewModel.initiateVideoDownload. Its public
 * fields keep the method's context, item, id, download request and two step counters while it is
 * suspended, and invokeSuspend stores the resume result and re-enters the method with this object
 * so it continues from the saved continuationLabel.
 */
package app.videoplayer;

import android.content.Context;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.downloads.DownloadSyncHandler;
import player.MediaItem;

@DebugMetadata(f = "VideoDetailsViewModel.kt", l = {324, 325, 325}, m = "initiateVideoDownload", c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel")
public final class InitiateVideoDownloadContinuation extends ContinuationImpl {
    public Context context;
    public MediaItem video;
    public String videoId;
    public final VideoDetailsViewModel viewModel;
    public DownloadSyncHandler downloadRequest;
    public int firstStep;
    public int secondStep;
    public Object result;
    public int continuationLabel;

    public InitiateVideoDownloadContinuation(VideoDetailsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, so the method works from the saved
        // fields and result rather than the null and zero arguments passed here.
        this.continuationLabel |= Integer.MIN_VALUE;
        return VideoDetailsViewModel.initiateVideoDownload(this.viewModel, null, 0, null, this);
    }
}
