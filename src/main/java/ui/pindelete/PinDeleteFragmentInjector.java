/*
 * Injection entry point that HiltPinDeleteFragment casts its component to.
 */
package ui.pindelete;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteFragment;

public interface PinDeleteFragmentInjector {
    void injectPinDeleteFragment(PinDeleteFragment fragment);
}
