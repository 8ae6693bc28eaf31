/*
 * Builds the onboarding page tracking; AtInternetPages evaluates it through Ed.f_2.j without
 * keeping the result in a field.
 */
package app.tracking;

import ui.util.NameSanitizerKt;

public final class OnboardingNavigation implements Yb.a_2 {
    @Override
    public final Object b() {
        Object item = AtInternetPages.parentalControlsItem;
        return AtInternetPages.createPageTracking("Onboarding", "onboarding", NameSanitizerKt.sanitizeName("Onboarding - SB-Merken"));
    }
}
