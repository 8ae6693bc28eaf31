/*
 * Reads the required profileId from a navigation Bundle into an argument map and exposes it as a
 * long, with equality, hashing and a string form based on that one value.
 */
package parentarea;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the parent area's profile editing: the id of the profile to edit
 * (required).
 */
public final class ParentAreaEditProfileFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public ParentAreaEditProfileFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ParentAreaEditProfileFragmentArgs fromBundle(Bundle __bundle) {
        ParentAreaEditProfileFragmentArgs __result = new ParentAreaEditProfileFragmentArgs();
        // Setting the class loader first lets the bundle unparcel its contents with this app's
        // classes.
        __bundle.setClassLoader(ParentAreaEditProfileFragmentArgs.class.getClassLoader());
        // Presence is checked first because getLong returns 0 for a missing key, which could not
        // be told apart from a real id of 0.
        if (__bundle.containsKey("profileId")) {
            long profileId;
            profileId = __bundle.getLong("profileId");
            __result.arguments.put("profileId", profileId);
        } else {
            throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getProfileId() {
        // The map holds a boxed Long, which is unboxed here, so the entry must be present:
        // fromBundle always puts it in.
        return (long) this.arguments.get("profileId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ParentAreaEditProfileFragmentArgs that = (ParentAreaEditProfileFragmentArgs) object;
        if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
            return false;
        }
        return getProfileId() == that.getProfileId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XORing its high and low halves; for id 1 the result
        // is 31 * 1 + (1 ^ 0) = 32.
        result = 31 * result + (int) (getProfileId() ^ (getProfileId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ParentAreaEditProfileFragmentArgs{" + "profileId=" + getProfileId() + "}";
    }
}
