/*
 * Kind 0 builds the page tracking for the "Gemerkt" subnavigation entry, and AtInternetPages
 * passes kind 0 for favoritesItem; any other kind returns Kb.F_2.a.
 */
package app.tracking;

import Kb.F_2;

import ui.util.NameSanitizerKt;

public final class FavoritesNavigation implements Yb.a_2 {
    public final int kind;

    public FavoritesNavigation(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Object item = AtInternetPages.parentalControlsItem;
                return AtInternetPages.createPageTracking("ExampleKids Home", "subnavi", NameSanitizerKt.sanitizeName("Gemerkt"));
            default:
                return F_2.a;
        }
    }
}
