/*
 * Reads the required boolean arguments isZdfChenMode and isEdit from a navigation Bundle into a
 * map and fails fast when either is missing. equals, hashCode and toString reuse the same getters.
 */
package avatarselect;

import android.os.Bundle;

import java.util.HashMap;

import w3.s_2;

public final class AvatarSelectFragmentArgs implements s_2 {
    public final HashMap arguments = new HashMap();

    public static AvatarSelectFragmentArgs fromBundle(Bundle bundle) {
        AvatarSelectFragmentArgs avatarSelectFragmentArgs = new AvatarSelectFragmentArgs();
        // Sets this class's loader on the bundle before any key is read, so classes stored in the
        // bundle resolve through the app's loader.
        bundle.setClassLoader(AvatarSelectFragmentArgs.class.getClassLoader());
        // isZdfChenMode is checked first, so a bundle missing both reports isZdfChenMode. A key
        // that is present but holds a value of another type reads as false through getBoolean.
        if (bundle.containsKey("isZdfChenMode")) {
            avatarSelectFragmentArgs.arguments.put("isZdfChenMode", Boolean.valueOf(bundle.getBoolean("isZdfChenMode")));
            if (!bundle.containsKey("isEdit")) {
                throw new IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue");
            }
            avatarSelectFragmentArgs.arguments.put("isEdit", Boolean.valueOf(bundle.getBoolean("isEdit")));
            return avatarSelectFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isZdfChenMode\" is missing and does not have an android:defaultValue");
    }

    public boolean isEdit() {
        return ((Boolean) this.arguments.get("isEdit")).booleanValue();
    }

    public boolean isZdfChenMode() {
        return ((Boolean) this.arguments.get("isZdfChenMode")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AvatarSelectFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AvatarSelectFragmentArgs avatarSelectFragmentArgs = (AvatarSelectFragmentArgs) obj;
        // Each flag must be present on both sides and hold the same value.
        return this.arguments.containsKey("isZdfChenMode") == avatarSelectFragmentArgs.arguments.containsKey("isZdfChenMode") && isZdfChenMode() == avatarSelectFragmentArgs.isZdfChenMode() && this.arguments.containsKey("isEdit") == avatarSelectFragmentArgs.arguments.containsKey("isEdit") && isEdit() == avatarSelectFragmentArgs.isEdit();
    }

    public int hashCode() {
        // Example: isZdfChenMode true and isEdit false give (1+31)*31+0 = 992.
        return (((isZdfChenMode() ? 1 : 0) + 31) * 31) + (isEdit() ? 1 : 0);
    }

    public String toString() {
        return "AvatarSelectFragmentArgs{isZdfChenMode=" + isZdfChenMode() + ", isEdit=" + isEdit() + "}";
    }
}
