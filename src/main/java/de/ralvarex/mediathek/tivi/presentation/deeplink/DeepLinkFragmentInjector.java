/*
 * The object that the deep link base gets from c() is cast to this type, and its one method
 * injects DeepLinkFragment.
 */
package de.ralvarex.mediathek.tivi.presentation.deeplink;

/**
 * Implemented by the fragment component; the deep link screen's base casts its component to it.
 */
public interface DeepLinkFragmentInjector {
    void injectDeepLink(DeepLinkFragment deepLinkFragment);
}
