/*
 * Holds page-tracking descriptors: static fields initialised through Ed.f_2.j with each navigation
 * object, and a builder that wraps a Page in an AtInternet.
 */
package app.tracking;

import kotlin.LazyThreadSafetyMode;

import de.ralvarex.mediathek.tivi.data.network.AtInternet;
import de.ralvarex.mediathek.tivi.data.network.Page;

public final class AtInternetPages {

    public static final Object none = null;
    public static final Object parentalControlsItem;
    public static final Object favoritesItem;

    static {
        // NONE is the Kotlin lazy mode without synchronization, so initialisation gets no locking
        // from this mode.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        parentalControlsItem = Ed.f_2.j(lazyThreadSafetyMode, new ParentalControlsNavigation(0));
        favoritesItem = Ed.f_2.j(lazyThreadSafetyMode, new FavoritesNavigation(0));
        Ed.f_2.j(lazyThreadSafetyMode, new OnboardingNavigation());
    }

    public static AtInternet createPageTracking(String title, String chapter, String name) {
        // title, chapter and name fill the variable slots; name fills two consecutive fields.
        Page page = new Page("ExampleTV", "26", title, chapter, name, name, null);
        // Only the Page is supplied; the other three AtInternet arguments are null.
        return new AtInternet(page, null, null, null);
    }
}
