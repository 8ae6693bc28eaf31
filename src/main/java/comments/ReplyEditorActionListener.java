/*
 * Hides the soft keyboard when the reply form's passwordInput field reports the Done action. The
 * logic matches CommentEditorActionListener, which is attached to emailInput instead.
 */
package comments;

import ui.util.KeyboardUtils;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ReplyEditorActionListener implements TextView.OnEditorActionListener {
    public final CommentAdapter adapter;

    public ReplyEditorActionListener(CommentAdapter commentAdapter) {
        this.adapter = commentAdapter;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes the action, and other actions
        // return false so that default handling runs.
        if (i == 6) {
            CommentAdapter commentAdapter = this.adapter;
            KeyboardUtils.hideKeyboard(commentAdapter.inputHelper, commentAdapter.rootView);
            return true;
        }
        return false;
    }
}
