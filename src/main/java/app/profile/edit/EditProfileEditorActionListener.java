/*
 * Hides the soft keyboard when the Done action is pressed in a text field, using the fragment's
 * activity and root view.
 */
package app.profile.edit;

import ui.util.KeyboardUtils;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

public final class EditProfileEditorActionListener implements TextView.OnEditorActionListener {

    public final EditProfileFragment fragment;

    public EditProfileEditorActionListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true marks Done as handled, and any other action returns false so default handling
     * still runs.
     */
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (EditorInfo.IME_ACTION_DONE == i) {
            KeyboardUtils.hideKeyboard(fragment.requireActivity(), fragment.getView());
            return true;
        }
        return false;
    }
}
