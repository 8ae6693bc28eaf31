/*
 * Click handler for PinNewFragment. caseId 0 passes the fragment's NavController to
 * LifecycleScopeKt.navigateUp, and any other value does nothing.
 */
package pin;

import scopes.LifecycleScopeKt;

import androidx.navigation.fragment.NavHostFragment;

import fragments.BaseFragment;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewFragment;

public final class PinNewSettingsClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseFragment fragment;

    public PinNewSettingsClickListener(int i, BaseFragment fragment) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // The cast needs a PinNewFragment, and findNavController throws
                // IllegalStateException when no controller can be found for the fragment.
                LifecycleScopeKt.navigateUp(NavHostFragment.findNavController((PinNewFragment) this.fragment));
                return;
            default:
                // Other ids served BaseDialogFragment screens and MainSettingsFragment (not in the tree);
                // the program makes only 0.
                return;
        }
    }
}
