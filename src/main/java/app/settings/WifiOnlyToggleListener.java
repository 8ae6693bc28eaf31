/*
 * Saves the Wi-Fi-only download switch. Each toggle writes the checked state as a boolean under
 * download_only_on_wifi in the view model's SharedPreferences.
 */
package app.settings;

import checks.RuntimeChecks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;

public final class WifiOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AppSettingsFragment fragment;

    public WifiOnlyToggleListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences sharedPrefs = this.fragment.getViewModel().sharedPrefs;

        RuntimeChecks.checkParameter(sharedPrefs, "sharedPrefs");
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String wifi = "download_only_on_wifi";
        editor.putBoolean(wifi, isChecked);
        // apply makes the value visible to readers immediately and writes it to disk in the
        // background, without returning a success result.
        editor.apply();
    }
}
