/*
 * Hides the soft keyboard, using the adapter's activity and root view, when the reply form's
 * passwordInput field loses focus; gaining focus does nothing.
 */
package comments;

import ui.util.KeyboardUtils;

import android.view.View;

public final class HideKeyboardFocusListener implements View.OnFocusChangeListener {
    public final CommentAdapter adapter;

    public HideKeyboardFocusListener(CommentAdapter commentAdapter) {
        this.adapter = commentAdapter;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            CommentAdapter commentAdapter = this.adapter;
            KeyboardUtils.hideKeyboard(commentAdapter.inputHelper, commentAdapter.rootView);
        }
    }
}
