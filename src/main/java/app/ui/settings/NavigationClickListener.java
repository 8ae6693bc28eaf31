/*
 * Click listener whose kind picks a navigation action on a specific fragment class: kind 0 presses
 * back on the profile-upgrade screen's activity, kind 1 navigates up from PIN validation, and any
 * other kind opens an external web page from the parent area. The fragment must match its kind, or
 * the cast fails on the click.
 */
package app.ui.settings;

import foundation.CustomTabsHelper;

import androidx.fragment.app.Fragment;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile.UpgradeProfileSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.validate.PinValidationFragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public NavigationClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UpgradeProfileSelectFragment upgradeProfileSelectFragment = (UpgradeProfileSelectFragment) this.fragment;
                // This goes through the activity's back handling, not the nav controller, unlike
                // kind 1.
                upgradeProfileSelectFragment.requireActivity().onBackPressed();
                return;
            case 1:
                PinValidationFragment pinValidationFragment = (PinValidationFragment) this.fragment;
                NavController value = NavHostFragment.findNavController(pinValidationFragment);
                value.navigateUp();
                return;
            default:
                // The page opens through CustomTabsHelper using the fragment's context, so the
                // fragment must be attached.
                CustomTabsHelper.openUrl(((ParentAreaSettingsFragment) this.fragment).requireContext(), "https://www.schau-hin.info/");
                return;
        }
    }
}
