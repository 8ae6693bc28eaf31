/*
 * Hides the soft keyboard through the fragment whenever the observed view loses focus; gaining
 * focus does nothing.
 */
package app.profile.edit;

import ui.util.KeyboardUtils;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

public final class EditProfileFocusListener implements View.OnFocusChangeListener {

    public final EditProfileFragment fragment;

    public EditProfileFocusListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            // requireActivity throws if the fragment is not attached at that moment.
            KeyboardUtils.hideKeyboard(fragment.requireActivity(), fragment.getView());
        }
    }
}
