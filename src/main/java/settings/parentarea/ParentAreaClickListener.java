package settings.parentarea;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment;

import androidx.navigation.ActionOnlyNavDirections;

import app.videoplayer.SettingsClickListener;

/**
 * Opens the set-PIN screen from the parent-area settings through the fragment's navigation
 * controller: the PIN change with a stored PIN, the PIN creation without one.
 */
public final class ParentAreaClickListener implements View.OnClickListener {
    public final ParentAreaSettingsFragment fragment;

    public ParentAreaClickListener(ParentAreaSettingsFragment parentAreaSettingsFragment) {
        this.fragment = parentAreaSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // With no PIN stored there is none to change: the row opens the PIN creation, as the
        // settings row does without a PIN.
        if (this.fragment.sharedPreferences.getString("pin", null) == null) {
            new SettingsClickListener(3, this.fragment).onClick(view);
            return;
        }
        NavHostFragment.findNavController(this.fragment).navigate(new ActionOnlyNavDirections(R.id.action_settings_parent_area_to_settings_parent_area_set_pin));
    }
}
