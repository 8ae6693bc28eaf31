/*
 * Receives the search fragment for member injection; HiltSearchFragmentBase.injectOnce calls it.
 */
package app.search2;

import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public interface SearchFragmentInjector {
    void inject(SearchFragment searchFragment);
}
