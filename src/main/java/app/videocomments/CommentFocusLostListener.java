/*
 * Hides the keyboard for the comments fragment, using its T() result and view, each time the
 * watched view loses focus; gaining focus does nothing.
 */
package app.videocomments;

import ui.util.KeyboardUtils;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

public final class CommentFocusLostListener implements View.OnFocusChangeListener {
    public final VideoCommentsFragment fragment;

    public CommentFocusLostListener(VideoCommentsFragment videoCommentsFragment) {
        this.fragment = videoCommentsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            VideoCommentsFragment videoCommentsFragment = this.fragment;
            KeyboardUtils.hideKeyboard(videoCommentsFragment.T(), videoCommentsFragment.getView());
        }
    }
}
