/*
 * Hides the keyboard for the comments fragment when the editor reports action id 6, and then
 * returns true so the action counts as handled. Any other action id returns false and is left to
 * the default handling.
 */
package app.videocomments;

import ui.util.KeyboardUtils;

import android.view.KeyEvent;
import android.widget.TextView;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

public final class CommentDoneActionListener implements TextView.OnEditorActionListener {
    public final VideoCommentsFragment fragment;

    public CommentDoneActionListener(VideoCommentsFragment videoCommentsFragment) {
        this.fragment = videoCommentsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        VideoCommentsFragment videoCommentsFragment = this.fragment;
        if (i == 6) {
            KeyboardUtils.hideKeyboard(videoCommentsFragment.T(), videoCommentsFragment.getView());
            return true;
        }
        return false;
    }
}
