/*
 * Holds the navigation arguments for the PIN-delete validation screen: one required, non-null
 * string stored under the key "pinCode". fromBundle validates the bundle and fills the map, and
 * getPinCode, equals, hashCode and toString all read that single entry.
 */
package ui.pindelete;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class PinDeleteValidationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static PinDeleteValidationFragmentArgs fromBundle(Bundle bundle) {
        PinDeleteValidationFragmentArgs __result = new PinDeleteValidationFragmentArgs();
        // The class loader is set before any read, so the bundle unparcels with this class's
        // loader.
        bundle.setClassLoader(PinDeleteValidationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pinCode")) {
            String pinCode;
            pinCode = bundle.getString("pinCode");
            // A key that is present but holds null is rejected here, and a missing key is rejected
            // in the else branch; either way no args object is returned.
            if (pinCode == null) {
                throw new IllegalArgumentException("Argument \"pinCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pinCode", pinCode);
        } else {
            throw new IllegalArgumentException("Required argument \"pinCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getPinCode() {
        return (String) arguments.get("pinCode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PinDeleteValidationFragmentArgs that = (PinDeleteValidationFragmentArgs) object;
        // The key presence has to match on both sides before the values are compared.
        if (arguments.containsKey("pinCode") != that.arguments.containsKey("pinCode")) {
            return false;
        }
        // Null-safe comparison; two instances whose pin is null count as equal.
        if (getPinCode() != null ? !getPinCode().equals(that.getPinCode()) : that.getPinCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1 gives 31 plus the pin's hash, and a null pin hashes to 31.
        result = 31 * result + (getPinCode() != null ? getPinCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PinDeleteValidationFragmentArgs{"
                + "pinCode=" + getPinCode()
                + "}";
    }
}
