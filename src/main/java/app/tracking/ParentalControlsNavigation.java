/*
 * Kind 0 builds the page tracking with chapter "profil" that AtInternetPages uses for
 * parentalControlsItem; other kinds return Kb.F_2.a.
 */
package app.tracking;

import Kb.F_2;

import ui.util.NameSanitizerKt;

public final class ParentalControlsNavigation implements Yb.a_2 {
    public final int kind;

    public ParentalControlsNavigation(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Object item = AtInternetPages.parentalControlsItem;
                return AtInternetPages.createPageTracking("Einstellungen", "profil", NameSanitizerKt.sanitizeName("Elternbereich_Nutzungszeit festlegen"));
            default:
                return F_2.a;
        }
    }
}
