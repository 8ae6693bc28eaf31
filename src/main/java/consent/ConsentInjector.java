/*
 * One-method interface: an implementer receives a CmpActivity instance and sets its injected
 * members.
 */
package consent;

import de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr.CmpActivity;

/**
 * Lets the activity component fill CmpActivity's injected fields.
 */
public interface ConsentInjector {
    void injectCmpActivity(CmpActivity activity);
}
