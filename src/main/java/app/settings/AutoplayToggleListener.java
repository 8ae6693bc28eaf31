/*
 * Saves the autoplay switch. Each toggle writes the checked state as a boolean under autoplay_mode
 * in the view model's SharedPreferences.
 */
package app.settings;

import checks.RuntimeChecks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;

public final class AutoplayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AppSettingsFragment fragment;

    public AutoplayToggleListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The preferences are fetched through the fragment on every change, not cached, so this
        // follows whatever object the view model holds at that moment.
        SharedPreferences sharedPrefs = this.fragment.getViewModel().sharedPrefs;

        RuntimeChecks.checkParameter(sharedPrefs, "sharedPrefs");
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String autoplay = "autoplay_mode";
        editor.putBoolean(autoplay, isChecked);
        editor.apply();
    }
}
