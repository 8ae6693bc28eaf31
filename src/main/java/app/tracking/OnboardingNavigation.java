package app.tracking;

import ui.util.Escaper;

public final class OnboardingNavigation implements Yb.a_2 {
    @Override
    public final Object b() {
        // The value is unused; the read only ensures AtInternetPages is initialised.
        Object item = AtInternetPages.parentalControlsItem;
        return AtInternetPages.createPageTracking("Onboarding", "onboarding", Escaper.escape("Onboarding - SB-Merken"));
    }
}
