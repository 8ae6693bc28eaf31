/*
 * Injection entry point that HiltPinCreateFragmentBase casts its component to.
 */
package app.settings.callbacks;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.PinCreateFragment;

public interface PinCreateFragmentInjector {
    void inject(PinCreateFragment fragment);
}
