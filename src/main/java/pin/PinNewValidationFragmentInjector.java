/*
 * Declares the single injection method the generated component has to provide for
 * PinNewValidationFragment.
 */
package pin;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewValidationFragment;

/**
 * PinNewValidationFragmentBase casts its component to this type and injects the fragment through it.
 */
public interface PinNewValidationFragmentInjector {
    void injectPinNewValidation(PinNewValidationFragment fragment);
}
