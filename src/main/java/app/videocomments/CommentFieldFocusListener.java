/*
 * Keeps the comment form's fourthRow in step with focus on the watched field. Gaining focus sets
 * it to visibility 0. Losing focus hides the keyboard and sets it to visibility 8, but only if the
 * emailInput text is empty. The binding is fetched again through getBinding7 before every use
 * rather than held.
 */
package app.videocomments;

import ui.binding.VideoCommentsFragmentBinding;

import ui.util.KeyboardUtils;

import android.view.View;
import android.widget.EditText;

import Zb.n_2;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

public final class CommentFieldFocusListener implements View.OnFocusChangeListener {
    public final VideoCommentsFragment fragment;

    public CommentFieldFocusListener(VideoCommentsFragment videoCommentsFragment) {
        this.fragment = videoCommentsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        VideoCommentsFragment videoCommentsFragment = this.fragment;
        if (z) {
            VideoCommentsFragmentBinding videoCommentsBinding = videoCommentsFragment.getBinding7();
            n_2.c(videoCommentsBinding);
            videoCommentsBinding.commentForm.fourthRow.setVisibility(0);
            return;
        }
        KeyboardUtils.hideKeyboard(videoCommentsFragment.T(), videoCommentsFragment.getView());
        VideoCommentsFragmentBinding videoCommentsBinding2 = videoCommentsFragment.getBinding7();
        n_2.c(videoCommentsBinding2);
        // If emailInput has no EditText or its text is null, fourthRow keeps its current
        // visibility; text with even one character also keeps it.
        EditText editText = videoCommentsBinding2.commentForm.emailInput.getEditText();
        if (editText != null) {
            CharSequence text = editText.getText();
            if (text != null && text.length() == 0) {
                VideoCommentsFragmentBinding videoCommentsBinding3 = videoCommentsFragment.getBinding7();
                n_2.c(videoCommentsBinding3);
                videoCommentsBinding3.commentForm.fourthRow.setVisibility(8);
            }
        }
    }
}
