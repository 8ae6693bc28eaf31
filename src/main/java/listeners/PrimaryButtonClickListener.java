/*
 * Resets the comment form on click: it empties and unfocuses the comment field, hides the form's
 * fourth row and closes the keyboard.
 */
package listeners;

import android.view.View;
import android.widget.EditText;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

import ui.binding.VideoCommentsFragmentBinding;
import ui.util.KeyboardUtils;

/**
 * The form's primary button; kind 1 is the comments screen, where it drops the typed comment and
 * folds the form's details away.
 */
public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PrimaryButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be a VideoCommentsFragment; anything else fails the cast.
        VideoCommentsFragment fragment = (VideoCommentsFragment) this.target;
        VideoCommentsFragmentBinding binding = fragment.getBinding7();
        // The comment text lives in emailInput, the field SecondaryButtonClickListener sends; a
        // layout without an EditText skips the clearing.
        EditText comment = binding.commentForm.emailInput.getEditText();
        if (comment != null) {
            comment.setText(null);
            comment.clearFocus();
        }
        binding.commentForm.fourthRow.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(fragment.T(), fragment.getView());
    }
}
