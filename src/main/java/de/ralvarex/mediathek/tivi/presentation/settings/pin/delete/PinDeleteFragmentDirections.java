package de.ralvarex.mediathek.tivi.presentation.settings.pin.delete;

import androidx.navigation.NavDirections;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewFragmentDirections.PinArgumentDirections;

/**
 * Navigation from the first PIN deletion screen: the entered PIN goes to the check screen as pinCode.
 */
public final class PinDeleteFragmentDirections {
    private PinDeleteFragmentDirections() {
    }

    public static NavDirections actionPinDeleteFragmentToPinDeleteValidationFragment(String pinCode) {
        return new PinArgumentDirections(R.id.action_pinDeleteFragment_to_pinDeleteValidationFragment, "pinCode", pinCode);
    }
}
