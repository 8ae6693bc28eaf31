/*
 * Saves the subtitle switch. Each toggle stores the checked state as a boolean under
 * app_settings_subtitle in the view model's SharedPreferences.
 */
package app.settings;

import checks.RuntimeChecks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;

public final class SubtitleToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AppSettingsFragment fragment;

    public SubtitleToggleListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Looked up through the fragment on every event, so this uses the view model's current
        // preferences instance.
        SharedPreferences sharedPrefs = this.fragment.getViewModel().sharedPrefs;

        RuntimeChecks.checkParameter(sharedPrefs, "sharedPrefs");
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String subtitle = "app_settings_subtitle";
        editor.putBoolean(subtitle, isChecked);
        editor.apply();
    }
}
