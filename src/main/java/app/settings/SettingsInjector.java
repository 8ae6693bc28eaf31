/*
 * Injection target for AppSettingsFragment. SettingsFragmentBase calls it at most once per
 * fragment.
 */
package app.settings;

import de.ralvarex.mediathek.tivi.presentation.settings.app.AppSettingsFragment;

public interface SettingsInjector {
    void inject(AppSettingsFragment appSettingsFragment);
}
