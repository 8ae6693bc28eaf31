package settings.parentarea;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * Opens the set-PIN screen from the parent-area settings through the fragment's navigation
 * controller.
 */
public final class ParentAreaClickListener implements View.OnClickListener {
    public final ParentAreaSettingsFragment fragment;

    public ParentAreaClickListener(ParentAreaSettingsFragment parentAreaSettingsFragment) {
        this.fragment = parentAreaSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_settings_parent_area_to_settings_parent_area_set_pin));
    }
}
