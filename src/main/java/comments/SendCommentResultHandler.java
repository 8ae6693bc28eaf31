/*
 * Reacts to each Resource emitted for a sent reply, branching on its status ordinal. Ordinal 0
 * resets the emailInput field and shows the sent body in the form's section views. Ordinal 1 shows
 * an alert dialog built from the adapter's root view, ordinal 2 does nothing, and any other
 * ordinal throws NoWhenBranchMatchedException. It returns Unit so that it can serve as the
 * Function1 an ObserverWrapper calls.
 */
package comments;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import ui.binding.CommentsState;
import ui.binding.DualRootBinding;
import ui.binding.SettingsBinding;

import kotlin.jvm.functions.Function1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.recommendation.Resource;

import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody;

public final class SendCommentResultHandler implements Function1 {
    public final CommentsState binding;
    public final SendCommentBody body;
    public final CommentAdapter adapter;

    public SendCommentResultHandler(CommentsState commentsState, SendCommentBody sendCommentBody, CommentAdapter commentAdapter) {
        this.binding = commentsState;
        this.body = sendCommentBody;
        this.adapter = commentAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resources resources;
        Resources resources2;
        // Only the ordinal of resourceStatus is read; nothing else in the Resource is used.
        int ordinal = ((Resource) obj).resourceStatus.ordinal();
        CommentsState commentsState = this.binding;
        SendCommentBody sendCommentBody = this.body;
        // After fourthRow is hidden, emailInput is cleared and loses focus. If it had focus,
        // EditTextFocusListener then hides the keyboard. The first view of section is shown, with
        // the body's user id in third and its comment in second.
        if (ordinal == 0) {
            SettingsBinding settingsBinding = commentsState.replyForm;
            View view = settingsBinding.fourthRow;
            TextInputLayout textInputLayout = settingsBinding.emailInput;
            view.setVisibility(8);
            DualRootBinding dualRootBinding = settingsBinding.section;
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                editText.setText((CharSequence) null);
            }
            EditText editText2 = textInputLayout.getEditText();
            if (editText2 != null) {
                editText2.clearFocus();
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) dualRootBinding.first;
            constraintLayout.setVisibility(0);
            ((AppCompatTextView) dualRootBinding.third).setText(sendCommentBody.getUserId());
            ((AppCompatTextView) dualRootBinding.second).setText(sendCommentBody.getComment());
        } else if (ordinal == 1) {
            CommentAdapter commentAdapter = this.adapter;
            commentAdapter.getClass();
            View view2 = commentAdapter.rootView;
            // Without rootView, the context passed to the builder is null, and the message and
            // button texts are null too.
            Context context = view2 != null ? view2.getContext() : null;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage((view2 == null || (resources = view2.getResources()) == null) ? null : resources.getString(2132017418));
            // The negative button uses DismissClickListener, so tapping it only closes the dialog.
            builder.setNegativeButton((view2 == null || (resources2 = view2.getResources()) == null) ? null : resources2.getString(2132017465), new DismissClickListener()).create().show();
        } else if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
