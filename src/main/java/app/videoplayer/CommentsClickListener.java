/*
 * On each click, navigates from the video details fragment to the comments destination. It passes
 * the comments' user feedback comments together with the login flag and source string fixed at
 * construction.
 */
package app.videoplayer;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import de.ralvarex.mediathek.tivi.data.content.VideoCommentsData;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

public final class CommentsClickListener implements View.OnClickListener {
    public final VideoDetailsFragment fragment;
    public final VideoCommentsData comments;
    public final boolean isLoggedIn;
    public final String source;

    /**
     * The arguments come in a different order than the fields: comments first, then the fragment.
     */
    public CommentsClickListener(VideoCommentsData videoCommentsData, VideoDetailsFragment videoDetailsFragment, String source, boolean isLoggedIn) {
        this.fragment = videoDetailsFragment;
        this.comments = videoCommentsData;
        this.isLoggedIn = isLoggedIn;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigate(new VideoCommentsArgs(this.comments.getUserFeedbackComments(), this.isLoggedIn, this.source));
    }
}
