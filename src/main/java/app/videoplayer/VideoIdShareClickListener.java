package app.videoplayer;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;

/**
 * Reloads the video named by the fragment arguments (the error view's retry).
 */
public final class VideoIdShareClickListener implements View.OnClickListener {
    public final VideoDetailsFragment fragment;

    public VideoIdShareClickListener(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        VideoDetailsViewModel viewModel = videoDetailsFragment.getVideoDetailsViewModel();
        String videoId = videoDetailsFragment.getArgs().getVideoId();
        // The video id must be non-null; loadVideo is never reached with a null id.
        Zb.n_2.e(videoId, "getVideoId(...)");
        // Loaded again for the screen's width, with the default source.
        viewModel.loadVideo(videoId, videoDetailsFragment.getResources().getDisplayMetrics().widthPixels, null);
    }
}
