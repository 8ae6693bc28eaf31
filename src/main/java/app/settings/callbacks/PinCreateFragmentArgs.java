/*
 * Holds the navigation arguments of the PIN creation screen: one required boolean, isPinReset,
 * read from a Bundle into a map.
 */
package app.settings.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PinCreateFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public PinCreateFragmentArgs() {
    }

    public static PinCreateFragmentArgs fromBundle(Bundle bundle) {
        PinCreateFragmentArgs pinCreateFragmentArgs = new PinCreateFragmentArgs();
        // Lets the bundle unparcel its values with this app's class loader.
        bundle.setClassLoader(PinCreateFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException because the argument has no default value.
        if (bundle.containsKey("isPinReset")) {
            boolean isPinReset = bundle.getBoolean("isPinReset");
            pinCreateFragmentArgs.arguments.put("isPinReset", Boolean.valueOf(isPinReset));
            return pinCreateFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isPinReset\" is missing and does not have an android:defaultValue");
    }

    public final boolean isPinReset() {
        // Unboxes the stored value; an instance that was never filled holds no entry and so throws
        // NullPointerException here.
        return (Boolean) this.arguments.get("isPinReset");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PinCreateFragmentArgs.class != object.getClass()) {
            return false;
        }
        PinCreateFragmentArgs pinCreateFragmentArgs = (PinCreateFragmentArgs) object;
        // Args where only one side holds the key are unequal.
        if (this.arguments.containsKey("isPinReset") != pinCreateFragmentArgs.arguments.containsKey("isPinReset")) {
            return false;
        }
        return isPinReset() == pinCreateFragmentArgs.isPinReset();
    }

    @Override
    public final int hashCode() {
        // True hashes to 32 and false to 31.
        return 31 + (isPinReset() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PinCreateFragmentArgs{isPinReset=" + isPinReset() + "}";
    }
}
