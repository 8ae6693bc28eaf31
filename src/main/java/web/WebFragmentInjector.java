/*
 * Declares the call through which WebHiltFragment has its WebFragment filled with injected fields,
 * once per fragment.
 */
package web;

import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

public interface WebFragmentInjector {
    void injectWebFragment(WebFragment webFragment);
}
