/*
 * Click handler for the PIN settings screen. caseId 0 navigates from a PinChangeFragment to the
 * PIN validation destination, and any other value does nothing.
 */
package pin;

import de.ralvarex.mediathek.tivi.R;

import androidx.navigation.fragment.NavHostFragment;

import fragments.BaseFragment;

import androidx.navigation.ActionOnlyNavDirections;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinChangeFragment;

public final class PinChangeSettingsClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseFragment fragment;

    public PinChangeSettingsClickListener(int i, BaseFragment fragment) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // The cast requires the fragment to be a PinChangeFragment.
                // ActionOnlyNavDirections carries only the action id, so no arguments reach the
                // destination.
                NavHostFragment.findNavController((PinChangeFragment) this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_pin_settings_fragment_to_pin_validation_fragment));
                return;
            default:
                // Other ids served MainSettingsFragment, a screen not in the tree; the program makes only 0.
                return;
        }
    }
}
