/*
 * Only a loss of focus does anything; hiding the keyboard goes through the fragment's activity
 * together with the view that lost focus.
 */
package parentarea;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;

import ui.util.KeyboardUtils;

/**
 * Hides the keyboard when the name field of the profile editing loses the focus.
 */
public final class ParentAreaFocusChangeListener implements View.OnFocusChangeListener {
    public final ParentAreaEditProfileFragment fragment;

    public ParentAreaFocusChangeListener(ParentAreaEditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when focus leaves the view.
            KeyboardUtils.INSTANCE.hideKeyboard(fragment.requireActivity(), view);
        }
    }
}
