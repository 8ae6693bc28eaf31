package app.videoplayer;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

/**
 * Reloads the video named by the fragment arguments, keeping its stored position and title.
 */
public final class VideoIdShareClickListener implements View.OnClickListener {
    public final VideoDetailsFragment fragment;

    public VideoIdShareClickListener(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        VideoDetailsViewModel viewModel = videoDetailsFragment.getViewModel();
        String videoId = videoDetailsFragment.getArgs().getVideoId();
        // The video id must be non-null; loadVideo is never reached with a null id.
        Zb.n_2.e(videoId, "getVideoId(...)");
        String videoTitle = videoDetailsFragment.getArgs().getVideoTitle();
        viewModel.loadVideo(videoId, videoDetailsFragment.getArgs().getVideoPosition(), videoTitle);
    }
}
