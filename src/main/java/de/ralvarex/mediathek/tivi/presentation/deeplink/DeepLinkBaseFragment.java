/*
 * Injects the deep link screen into the graph at most once, guarded by the inherited injected
 * flag.
 */
package de.ralvarex.mediathek.tivi.presentation.deeplink;

import app.tivi.ui.HiltBaseFragment;

/**
 * Hilt base of the deep link screen: the fragment is injected once, on first attach, through the
 * fragment component, and its view model comes from the graph's factory.
 */
public abstract class DeepLinkBaseFragment extends HiltBaseFragment {
    @Override
    public void injectOnce() {
        // The flag is set before injecting, so any later call returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((DeepLinkFragmentInjector) c()).injectDeepLink((DeepLinkFragment) this);
        }
    }
}
