/*
 * Opens and closes the reply form under a comment card, and sets up the form's inputs and buttons
 * each time it opens. Closing only hides the form and restores the arrow drawable that
 * onBindViewHolder also sets. Opening shows the form, swaps the arrow, prefills passwordInput with
 * the adapter's replyText, and attaches the keyboard, focus, text-change and send listeners. The
 * reply value boxed at bind time is handed to SendCommentClickListener as the id to reply to.
 */
package comments;

import ui.binding.CommentsState;
import ui.binding.SettingsBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.functions.ActionFunction;

import kotlin.jvm.internal.Ref;

public final class ExpandReplyClickListener implements View.OnClickListener {
    public final CommentsState binding;
    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;
    public final Ref.ObjectRef replyRef;

    public ExpandReplyClickListener(CommentsState commentsState, CommentAdapter commentAdapter, CommentAdapter.CommentViewHolder commentViewHolder, Ref.ObjectRef objectRef) {
        this.binding = commentsState;
        this.adapter = commentAdapter;
        this.holder = commentViewHolder;
        this.replyRef = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        CommentsState commentsState = this.binding;
        SettingsBinding settingsBinding = commentsState.replyForm;
        AppCompatImageView appCompatImageView = commentsState.arrowImage;
        View view2 = settingsBinding.rootLayout;
        // 0 is View.VISIBLE, so a visible form is closed. Any other visibility counts as closed,
        // and the form opens.
        if (view2.getVisibility() == 0) {
            z = true;
        }
        if (z) {
            view2.setVisibility(8);
            appCompatImageView.setImageResource(2131231085);
            return;
        }
        view2.setVisibility(0);
        appCompatImageView.setImageResource(2131231076);
        // holder.binding is the same binding instance as binding, because onBindViewHolder passes
        // both from one holder.
        final CommentsState commentsState2 = this.holder.binding;
        final CommentAdapter commentAdapter = this.adapter;
        TextInputLayout textInputLayout = commentsState2.replyForm.passwordInput;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            editText.setText(commentAdapter.replyText);
        }
        View editText2 = textInputLayout.getEditText();
        if (editText2 != null) {
            editText2.setOnFocusChangeListener(new HideKeyboardFocusListener(commentAdapter));
        }
        TextView editText3 = textInputLayout.getEditText();
        if (editText3 != null) {
            editText3.setOnEditorActionListener(new ReplyEditorActionListener(commentAdapter));
        }
        SettingsBinding settingsBinding2 = commentsState2.replyForm;
        final TextInputLayout textInputLayout2 = settingsBinding2.emailInput;
        EditText editText4 = textInputLayout2.getEditText();
        if (editText4 != null) {
            // Unlike the set* calls around it, addTextChangedListener keeps any earlier watchers,
            // so every opening of the form adds one more CommentTextWatcher to emailInput.
            editText4.addTextChangedListener(new CommentTextWatcher(commentsState2, commentAdapter));
        }
        View editText5 = textInputLayout2.getEditText();
        if (editText5 != null) {
            editText5.setOnFocusChangeListener(new EditTextFocusListener(commentsState2, commentAdapter));
        }
        EditText editText6 = textInputLayout2.getEditText();
        if (editText6 != null) {
            editText6.setOnEditorActionListener(new CommentEditorActionListener(commentAdapter));
        }
        // Taken from the box filled during the bind that created this listener. It is null when
        // the comment had no reply value, and then the send button does nothing.
        String replyId = (String) this.replyRef.element;
        settingsBinding2.primaryButton.setOnClickListener(new ActionFunction(2, commentsState2));
        settingsBinding2.secondaryButton.setOnClickListener(new SendCommentClickListener(commentAdapter, commentsState2, replyId));
    }
}
