/*
 * Component view through which the base class injects a PinNewFragment.
 */
package pin;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewFragment;

public interface PinNewFragmentInjector {
  void injectPinNewFragment(PinNewFragment fragment);
}
