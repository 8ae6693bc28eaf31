/*
 * Persists the audio description switch. Each toggle stores the new checked state as a boolean
 * under app_settings_audio_description in the view model's SharedPreferences.
 */
package app.settings;

import checks.RuntimeChecks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;

public final class AudioDescriptionToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AppSettingsFragment fragment;

    public AudioDescriptionToggleListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences sharedPrefs =  this.fragment.getViewModel().sharedPrefs;

        RuntimeChecks.checkParameter(sharedPrefs, "sharedPrefs");
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String audioDescription = "app_settings_audio_description";
        editor.putBoolean(audioDescription, isChecked);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so a later read already sees the value.
        editor.apply();
    }
}
