/*
 * Checks the life of a consent decision in ConsentManager. A fresh manager asks for consent and
 * reports vendors as not consented. Saving a set turns on only the vendors in that set, and the
 * set is written to the package-named preferences, where a second manager on the same application
 * reads it back. The unconfined dispatcher starts the manager's coroutines on the calling thread,
 * so values can be asserted right after each call.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Set;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Consent is needed until a decision is saved; then only the granted vendors count as consented. */
@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    @Test
    public void savedDecisionGrantsOnlyTheChosenVendors() {
        Application app = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        ConsentManager manager = new ConsentManager(app, scope);
        // The vendor flows are obtained before saving, so the assertions show they update and are
        // not read only once.
        StateFlow<Boolean> personalisation = manager.observeVendorConsent("personalisierung");
        StateFlow<Boolean> performance = manager.observeVendorConsent("performance");
        assertTrue(manager.needsConsent.getValue());
        assertFalse(personalisation.getValue());

        manager.saveConsent(ExtensionsKt.persistentSetOf("personalisierung"));

        assertFalse(manager.needsConsent.getValue());
        assertTrue(personalisation.getValue());
        assertFalse(performance.getValue());
        // The preferences file is named after the package and opened in private mode; a missing
        // key would give null and fail the comparison.
        Set<String> stored = app.getSharedPreferences(app.getPackageName(), 0).getStringSet("consent_set", null);
        assertEquals(Set.of("personalisierung"), stored);
        // A new manager on the same application reads the stored decision, so it no longer needs
        // consent.
        assertFalse(new ConsentManager(app, scope).needsConsent.getValue());
    }
}
