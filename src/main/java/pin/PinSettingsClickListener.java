package pin;

import scopes.LifecycleScopeKt;

import androidx.navigation.fragment.NavHostFragment;

import links.UriNavigation;

import fragments.BaseFragment;

import app.config2.BookmarkConfig;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

import de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinChangedConfirmationFragment;

/**
 * caseId selects the action and dictates the fragment type being cast: 0 expects
 * PinChangedConfirmationFragment, 1 expects MaterialDatePicker, anything else expects
 * MainSettingsFragment.
 */
public final class PinSettingsClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseFragment fragment;

    public PinSettingsClickListener(int i, BaseFragment fragment) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LifecycleScopeKt.navigateUp(NavHostFragment.getNavController((PinChangedConfirmationFragment) this.fragment));
                return;
            case 1:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.fragment;
                // The confirm button state is synced before switching modes so it reflects the
                // current selection.
                materialDatePicker.confirmButton.setEnabled(materialDatePicker.getDateSelector().isSelectionComplete());
                materialDatePicker.headerToggleButton.toggle();
                // Flips between the two input modes, 0 and 1. The toggle description and the
                // picker are then rebuilt to match.
                materialDatePicker.inputMode = materialDatePicker.inputMode == 1 ? 0 : 1;
                materialDatePicker.updateToggleContentDescription(materialDatePicker.headerToggleButton);
                materialDatePicker.startPickerFragment();
                return;
            default:
                MainSettingsFragment mainSettingsFragment = (MainSettingsFragment) this.fragment;
                // Uses the remote-config imprint URL when available, otherwise the built-in
                // default.
                UriNavigation.navigateToUrl(NavHostFragment.getNavController(mainSettingsFragment), BookmarkConfig.getStringWithPrefix(mainSettingsFragment.getAppConfig().configStore, "", "imprintUrl", "https://broadcaster.example/kids/imprint.html"));
                return;
        }
    }
}
