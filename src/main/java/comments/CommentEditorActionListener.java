/*
 * Hides the soft keyboard, using the adapter's activity and root view, when the reply form's
 * emailInput field reports the Done action.
 */
package comments;

import ui.util.KeyboardUtils;

import android.view.KeyEvent;
import android.widget.TextView;

public final class CommentEditorActionListener implements TextView.OnEditorActionListener {
    public final CommentAdapter adapter;

    public CommentEditorActionListener(CommentAdapter commentAdapter) {
        this.adapter = commentAdapter;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE. Returning true consumes the action, and any other
        // action returns false so that default handling runs.
        if (i == 6) {
            CommentAdapter commentAdapter = this.adapter;
            KeyboardUtils.hideKeyboard(commentAdapter.inputHelper, commentAdapter.rootView);
            return true;
        }
        return false;
    }
}
