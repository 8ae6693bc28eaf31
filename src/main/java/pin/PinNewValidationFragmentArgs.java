/*
 * Turns a navigation Bundle into the argument map the new PIN is read from, and rejects a bundle
 * that lacks the key or holds null under it.
 */
package pin;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for repeating the new PIN; newPinCode is required and non-null.
 */
public final class PinNewValidationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static PinNewValidationFragmentArgs fromBundle(Bundle bundle) {
        PinNewValidationFragmentArgs __result = new PinNewValidationFragmentArgs();
        bundle.setClassLoader(PinNewValidationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("newPinCode")) {
            String newPinCode = bundle.getString("newPinCode");
            // getString returns null both for a stored null and for a value of another type, so
            // either case is rejected here.
            if (newPinCode == null) {
                throw new IllegalArgumentException("Argument \"newPinCode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("newPinCode", newPinCode);
        } else {
            throw new IllegalArgumentException("Required argument \"newPinCode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getNewPinCode() {
        // The value is never null on an instance built by fromBundle.
        return (String) arguments.get("newPinCode");
    }
}
