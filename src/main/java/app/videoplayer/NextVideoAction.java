/*
 * Click action for the next-video teaser: it finds the video detail fragment's nav controller when
 * invoked and navigates through PlayerSlot.navigateToContent to the stored next video's id,
 * returning Unit.
 */
package app.videoplayer;

import app.navigation.PlayerSlot;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

public final class NextVideoAction implements Function0<Unit> {
    public final VideoDetailsFragment fragment;
    public final NextVideo info;

    public NextVideoAction(VideoDetailsFragment videoDetailsFragment, NextVideo nextVideo) {
        this.fragment = videoDetailsFragment;
        this.info = nextVideo;
    }

    @Override
    public final Unit invoke() {
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        PlayerSlot.navigateToContent(NavHostFragment.findNavController(videoDetailsFragment), this.info.videoId);
        return Unit.INSTANCE;
    }
}
