package app.videoplayer;

import android.view.View;

import A3.c_2;

import de.ralvarex.mediathek.tivi.data.content.VideoCommentsData;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

/**
 * Navigates to the comments screen with the comment list, the login flag and the source.
 */
public final class CommentsClickListener implements View.OnClickListener {
    public final VideoDetailsFragment fragment;
    public final VideoCommentsData comments;
    public final boolean isLoggedIn;
    public final String source;

    public CommentsClickListener(VideoCommentsData videoCommentsData, VideoDetailsFragment videoDetailsFragment, String source, boolean isLoggedIn) {
        this.fragment = videoDetailsFragment;
        this.comments = videoCommentsData;
        this.isLoggedIn = isLoggedIn;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        c_2.g(this.fragment).e(new VideoCommentsArgs(this.comments.userFeedbackComments, this.isLoggedIn, this.source));
    }
}
