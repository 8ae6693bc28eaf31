/*
 * Saves the sign language switch. Each toggle stores its checked state as a boolean under
 * app_settings_sign_language in the view model's SharedPreferences.
 */
package app.settings;

import checks.RuntimeChecks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;

public final class SignLanguageToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AppSettingsFragment fragment;

    public SignLanguageToggleListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences sharedPrefs = this.fragment.getViewModel().sharedPrefs;

        RuntimeChecks.checkParameter(sharedPrefs, "sharedPrefs");
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String signLanguage = "app_settings_sign_language";
        editor.putBoolean(signLanguage, isChecked);
        // apply returns at once and commits the value to disk asynchronously, so a later toggle
        // simply overwrites this one.
        editor.apply();
    }
}
