/*
 * Focus handler for the reply form's emailInput field. Gaining focus shows the fourthRow view.
 * Losing focus hides the keyboard through the adapter, and hides fourthRow again only when the
 * field is empty.
 */
package comments;

import ui.binding.CommentsState;

import ui.util.KeyboardUtils;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final CommentAdapter adapter;
    public final CommentsState binding;

    public EditTextFocusListener(CommentsState commentsState, CommentAdapter commentAdapter) {
        this.adapter = commentAdapter;
        this.binding = commentsState;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        final CommentsState commentsState = this.binding;
        // Example: leaving the field with "abc" typed keeps fourthRow visible, while leaving it
        // empty sets it to View.GONE (8). Gaining focus always sets View.VISIBLE (0).
        if (!z) {
            CommentAdapter commentAdapter = this.adapter;
            KeyboardUtils.hideKeyboard(commentAdapter.inputHelper, commentAdapter.rootView);
            EditText editText = commentsState.replyForm.emailInput.getEditText();
            if (editText != null) {
                Editable text = editText.getText();
                // The hint is only hidden again once the input is left empty
                if (text != null && text.length() == 0) {
                    commentsState.replyForm.fourthRow.setVisibility(8);
                }
            }
            return;
        }
        commentsState.replyForm.fourthRow.setVisibility(0);
    }
}
