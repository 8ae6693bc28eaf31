/*
 * Opens the comments screen when a video's comment count is clicked. The comment data, the pinned
 * flag and the source string are passed along as navigation arguments.
 */
package app.videoplayer;

import android.view.View;

import de.ralvarex.mediathek.tivi.data.content.VideoCommentsData;
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

public final class CommentsCountClickListener implements View.OnClickListener {
    public final boolean isPinned;
    public final String source;
    public final VideoCommentsData comments;
    public final VideoDetailsFragment fragment;

    /**
     * The constructor order differs from the field order: the string argument becomes the source
     * and the boolean becomes the pinned flag.
     */
    public CommentsCountClickListener(VideoCommentsData comments, VideoDetailsFragment fragment, String str, boolean z) {
        this.comments = comments;
        this.fragment = fragment;
        this.isPinned = z;
        this.source = str;
    }

    @Override
    public final void onClick(View view) {
        UserFeedbackComments userFeedbackComments = this.comments.getUserFeedbackComments();
        if (userFeedbackComments != null) {
            Number totalCommentsCount = userFeedbackComments.getTotalCommentsCount();
            // Navigation only happens when a count exists and is above zero. A null count or a
            // count of 0 makes the click do nothing, so an empty comment list is never opened.
            if (totalCommentsCount != null && totalCommentsCount.longValue() > 0L) {
                androidx.navigation.NavController navControllerG = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
                // The comments are read again here instead of reusing the value above; both reads
                // go to the same data object.
                UserFeedbackComments userFeedbackComments2 = this.comments.getUserFeedbackComments();
                navControllerG.navigate(new VideoCommentsArgs(userFeedbackComments2, this.isPinned, this.source));
            }
        }
    }
}
