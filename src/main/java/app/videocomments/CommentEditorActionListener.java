/*
 * Editor-action listener that, for action id 6, hides the keyboard by passing the target
 * fragment's T() result and view to KeyboardUtils.hideKeyboard, and reports the action as handled.
 * Every other id returns false. The constructor's kind only decides whether the target is first
 * cast to VideoCommentsFragment, so both kinds act the same once that cast succeeds.
 */
package app.videocomments;

import ui.util.KeyboardUtils;

import android.view.KeyEvent;
import android.widget.TextView;

import app.tivi.ui.BaseDialogFragment;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

public final class CommentEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseDialogFragment target;

    /**
     * Any int other than 0 selects the default branch, which accepts any BaseDialogFragment.
     */
    public CommentEditorActionListener(BaseDialogFragment baseDialogFragment, int i) {
        this.kind = i;
        this.target = baseDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        BaseDialogFragment baseDialogFragment = this.target;
        // Kind 0 casts to the comments fragment; a mismatch throws ClassCastException. The edit-profile
        // kind needs only the fragment's activity and view.
        switch (i2) {
            case 0:
                VideoCommentsFragment videoCommentsFragment = (VideoCommentsFragment) baseDialogFragment;
                boolean z = false;
                if (i == 6) {
                    KeyboardUtils.hideKeyboard(videoCommentsFragment.T(), videoCommentsFragment.getView());
                    z = true;
                }
                return z;
            default:
                boolean z2 = false;
                if (i == 6) {
                    KeyboardUtils.hideKeyboard(baseDialogFragment.T(), baseDialogFragment.getView());
                    z2 = true;
                }
                return z2;
        }
    }
}
