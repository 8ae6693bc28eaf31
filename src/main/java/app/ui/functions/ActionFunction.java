/*
 * Clears and unfocuses the reply input, hides the reply form and sets a fixed image on the row's
 * arrow, all through the CommentsState held in target.
 */
package app.ui.functions;

import android.view.View;
import android.widget.EditText;

import ui.binding.CommentsState;

/**
 * Click actions of the screens, picked by kind; kind 2 is a comment row's reply form, where it drops
 * the typed reply and folds the form away.
 */
public final class ActionFunction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target has to be a CommentsState; any other object fails this cast before the form
        // changes.
        CommentsState commentsState = (CommentsState) this.target;
        EditText editText = commentsState.replyForm.emailInput.getEditText();
        // getEditText can yield null; then only the clearing is skipped, and the form is still
        // hidden and the arrow still changed.
        if (editText != null) {
            editText.setText(null);
            editText.clearFocus();
        }
        commentsState.replyForm.rootLayout.setVisibility(View.GONE);
        commentsState.arrowImage.setImageResource(2131231085);
    }
}
