/*
 * Implemented by the generated component, so the base fragment can hand the home fragment over for
 * injection.
 */
package app.home.support;

import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

public interface HomeActionCallback {
    void onHomeAction(HomeFragment fragment);
}
