/*
 * Navigation arguments holding one required long, userId, which fromBundle reads from a Bundle
 * into a map. Equality, hashing and toString all read it through getUserId.
 */
package app.profile.edit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EditProfileFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public static EditProfileFragmentArgs fromBundle(Bundle bundle) {
        EditProfileFragmentArgs editProfileFragmentArgs = new EditProfileFragmentArgs();
        bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException because there is no default value.
        if (bundle.containsKey("userId")) {
            editProfileFragmentArgs.arguments.put("userId", Long.valueOf(bundle.getLong("userId")));
            return editProfileFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }

    public final long getUserId() {
        // Unboxing assumes fromBundle filled the map, so an instance built with the bare
        // constructor throws NullPointerException here.
        return ((Long) arguments.get("userId")).longValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditProfileFragmentArgs editProfileFragmentArgs = (EditProfileFragmentArgs) obj;
        return arguments.containsKey("userId") == editProfileFragmentArgs.arguments.containsKey("userId") && getUserId() == editProfileFragmentArgs.getUserId();
    }

    public final int hashCode() {
        // The long is folded to an int by XORing its high and low halves, then 31 is added. For
        // example, userId 5 gives 5 + 31 = 36.
        return 31 + ((int) (((long) 0) ^ (getUserId() ^ (getUserId() >>> 32))));
    }

    public final String toString() {
        return "EditProfileFragmentArgs{userId=" + getUserId() + "}";
    }
}
