package de.ralvarex.mediathek.tivi.presentation.profile.select;

import app.tivi.ui.BaseDialogFragment;

/**
 * Hilt base of the profile switcher: injects the fragment through its own injector, once.
 */
public abstract class ProfileSelectBaseFragment extends BaseDialogFragment {
    public boolean injectedSelect = false;

    @Override
    public void injectOnce() {
        if (!injectedSelect) {
            injectedSelect = true;
            ((ProfileSelectInjector) c()).injectProfileSelect((ProfileSelectFragment) this);
        }
    }
}
