/*
 * Enables the reply form's send button (secondaryButton) only while both the passwordInput and
 * emailInput fields hold text. The check runs again on every change to emailInput, the field
 * ExpandReplyClickListener attaches this watcher to.
 */
package comments;

import ui.binding.CommentsState;

import vd.r_2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class CommentTextWatcher implements TextWatcher {
    public final CommentsState binding;

    /**
     * Only the binding is kept; the adapter argument is not stored.
     */
    public CommentTextWatcher(CommentsState commentsState, CommentAdapter commentAdapter) {
        this.binding = commentsState;
    }

    /**
     * afterTextChanged and beforeTextChanged only null-check their argument; all the work happens
     * in onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText;
        Intrinsics.checkNotNullParameter(charSequence, "s");
        CommentsState commentsState = this.binding;
        View sendButton = commentsState.replyForm.secondaryButton;
        EditText editText2 = commentsState.replyForm.passwordInput.getEditText();
        // Sending is only possible when both inputs contain non-blank text
        boolean z = r_2.b0(String.valueOf(editText2 != null ? editText2.getText() : null)).toString().length() > 0 && r_2.b0(String.valueOf((editText = commentsState.replyForm.emailInput.getEditText()) != null ? editText.getText() : null)).toString().length() > 0;
        // Runs on every keystroke in emailInput. The passwordInput check comes first and
        // short-circuits, so emailInput is read only when passwordInput already has text.
        sendButton.setEnabled(z);
    }
}
