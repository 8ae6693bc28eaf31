package pin;

import scopes.LifecycleScopeKt;

import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinChangedConfirmationFragment;

/**
 * caseId selects the action and dictates the fragment type being cast: 0 expects
 * PinChangedConfirmationFragment, 1 expects MaterialDatePicker, anything else expects
 * MainSettingsFragment.
 */
public final class PinSettingsClickListener implements View.OnClickListener {
    public final int caseId;
    public final Fragment fragment;

    public PinSettingsClickListener(int i, Fragment fragment) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LifecycleScopeKt.navigateUp(NavHostFragment.findNavController((PinChangedConfirmationFragment) this.fragment));
                return;
            default:
                // Kind 1 was Material's date-picker toggle (R8 merged it here; the served library has
                // its own) and the other kinds MainSettingsFragment, not in the tree; the program makes only 0.
                return;
        }
    }
}
