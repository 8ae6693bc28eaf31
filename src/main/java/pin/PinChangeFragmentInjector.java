/*
 * Component view through which the base class injects a PinChangeFragment.
 */
package pin;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinChangeFragment;

public interface PinChangeFragmentInjector {
  void injectPinChangeFragment(PinChangeFragment fragment);
}
