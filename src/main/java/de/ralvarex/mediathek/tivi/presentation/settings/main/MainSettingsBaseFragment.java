package de.ralvarex.mediathek.tivi.presentation.settings.main;

import app.tivi.ui.BaseDialogFragment;

/**
 * Hilt base of the settings page: injects the fragment through its own injector, once.
 */
public abstract class MainSettingsBaseFragment extends BaseDialogFragment {
    public boolean injectedMainSettings = false;

    @Override
    public void injectOnce() {
        if (!injectedMainSettings) {
            injectedMainSettings = true;
            ((MainSettingsInjector) c()).injectMainSettings((MainSettingsFragment) this);
        }
    }
}
