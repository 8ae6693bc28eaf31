/*
 * Holds the saved state of a suspended getVideoConfig call on VideoDetailsViewModel so it can
 * resume after a suspension point. The fields keep that call's intermediate values, such as the
 * config builder, DRM settings, media list, stream source and the live, geo-block and playback
 * flags, while label records where to resume.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import player.MediaEntry;
import media.selection.VideoSelection;

import java.util.List;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel", f = "VideoDetailsViewModel.kt", l = {472, 475}, m = "getVideoConfig")
public final class VideoConfigContinuation extends ContinuationImpl {
    public VideoConfig configBuilder;
    public MediaEntry.Settings drmInfo;
    public boolean isGeoBlocked;
    public boolean isLiveStream;
    public boolean isPlaybackAllowed;
    public List mediaList;
    public Object result;
    public VideoContentDataModel streamSource;
    public final VideoDetailsViewModel viewModel;
    public VideoSelection videoModel;
    public int label;

    public VideoConfigContinuation(VideoDetailsViewModel videoDetailsViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = videoDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine marker for a resumed call, then
        // re-enters getVideoConfig with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getVideoConfig(false, this);
    }
}
