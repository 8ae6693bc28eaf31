/*
 * Injection contract that HiltPinDeleteValidationFragment casts its component to, receiving the
 * concrete fragment.
 */
package ui.pindelete;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteValidationFragment;

public interface PinDeleteValidationFragmentInjector {
    void injectPinDeleteValidationFragment(PinDeleteValidationFragment fragment);
}
