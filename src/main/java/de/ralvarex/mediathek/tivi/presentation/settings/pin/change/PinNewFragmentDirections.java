package de.ralvarex.mediathek.tivi.presentation.settings.pin.change;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.ralvarex.mediathek.tivi.R;

/**
 * Navigation from the new-PIN screen: toLogin carries the entered PIN to the repeat screen.
 */
public final class PinNewFragmentDirections {
    private PinNewFragmentDirections() {
    }

    public static NavDirections toLogin(String newPinCode) {
        return new PinArgumentDirections(R.id.toLogin, "newPinCode", newPinCode);
    }

    /** One required string argument, handed over as the destination's argument bundle. */
    public static final class PinArgumentDirections implements NavDirections {
        private final int actionId;
        private final String key;
        private final String value;

        public PinArgumentDirections(int actionId, String key, String value) {
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            this.actionId = actionId;
            this.key = key;
            this.value = value;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString(key, value);
            return bundle;
        }
    }
}
