package de.ralvarex.mediathek.tivi.presentation.settings.main;

/**
 * Lets the dependency graph populate MainSettingsFragment's injected fields.
 */
public interface MainSettingsInjector {
    void injectMainSettings(MainSettingsFragment mainSettingsFragment);
}
