package app.videoplayer;

import actions.VideoActions;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the given next video by id, leaving the remaining navigation arguments at their defaults.
 */
public final class NextVideoAction implements Function0 {
    public final VideoDetailsFragment fragment;
    public final NextVideo info;

    public NextVideoAction(VideoDetailsFragment videoDetailsFragment, NextVideo nextVideo) {
        this.fragment = videoDetailsFragment;
        this.info = nextVideo;
    }

    @Override
    public final Object invoke() {
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        VideoActions.openNextVideo(NavHostFragment.findNavController(videoDetailsFragment), this.info.videoId, null, null, null, 124);
        return Unit.INSTANCE;
    }
}
