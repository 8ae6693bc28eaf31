/*
 * The generated fragment component must implement this method for the cast in BaseFragment.inject
 * to succeed.
 */
package pinvalidation;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.validate.PinValidationFragment;

/**
 * Injection entry point that BaseFragment casts the fragment component to.
 */
public interface PinValidationInjector {
    void injectPinValidation(PinValidationFragment fragment);
}
