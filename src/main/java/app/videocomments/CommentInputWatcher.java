/*
 * Recomputes whether the comment form's secondaryButton is enabled on every onTextChanged;
 * afterTextChanged and beforeTextChanged only pass their argument to n_2.f. The state is read from
 * the form's passwordInput and emailInput, not from the CharSequence handed in. The result
 * therefore depends only on both fields' current contents.
 */
package app.videocomments;

import ui.binding.VideoCommentsFragmentBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import Zb.n_2;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

import vd.r_2;

public final class CommentInputWatcher implements TextWatcher {
    public final VideoCommentsFragment fragment;

    public CommentInputWatcher(VideoCommentsFragment videoCommentsFragment) {
        this.fragment = videoCommentsFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        n_2.f(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        n_2.f(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        n_2.f(s, "s");
        VideoCommentsFragment videoCommentsFragment = this.fragment;
        // Fetched before the checks and used at the end to apply the result; the later reads fetch
        // the binding again.
        VideoCommentsFragmentBinding videoCommentsBinding = videoCommentsFragment.getBinding7();
        n_2.c(videoCommentsBinding);
        VideoCommentsFragmentBinding videoCommentsBinding2 = videoCommentsFragment.getBinding7();
        n_2.c(videoCommentsBinding2);
        EditText editText = videoCommentsBinding2.commentForm.passwordInput.getEditText();
        // Sending is only possible when both fields contain non-blank text.
        boolean z = false;
        // emailInput is read only when passwordInput passes, and the button stays disabled when
        // either check yields length 0.
        if (r_2.b0(String.valueOf(editText != null ? editText.getText() : null)).toString().length() > 0) {
            VideoCommentsFragmentBinding videoCommentsBinding3 = videoCommentsFragment.getBinding7();
            n_2.c(videoCommentsBinding3);
            EditText editText2 = videoCommentsBinding3.commentForm.emailInput.getEditText();
            if (r_2.b0(String.valueOf(editText2 != null ? editText2.getText() : null)).toString().length() > 0) {
                z = true;
            }
        }
        videoCommentsBinding.commentForm.secondaryButton.setEnabled(z);
    }
}
