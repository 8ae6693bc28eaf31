/*
 * Holds the profile screen's navigation argument selectedProfileArea in a map. fromBundle rejects
 * an explicit null and defaults to the empty string when the key is absent, so a parsed instance
 * always has a non-null value. Equality, hash and text form all read the value through
 * getSelectedProfileArea.
 */
package app.profile2;

import android.os.Bundle;

import java.util.HashMap;

import w3.s_2;

public final class ProfileFragmentArgs implements s_2 {
    /**
     * Raw map keyed by argument name. The no-arg constructor leaves it empty, so
     * getSelectedProfileArea returns null until fromBundle fills it.
     */
    public final HashMap arguments;

    public ProfileFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ProfileFragmentArgs fromBundle(Bundle bundle) {
        ProfileFragmentArgs profileFragmentArgs = new ProfileFragmentArgs();
        // The class loader is set before any read so that values unparcelled from the bundle use
        // this class's loader.
        bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedProfileArea")) {
            String string = bundle.getString("selectedProfileArea");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"selectedProfileArea\" is marked as non-null but was passed a null value.");
            }
            profileFragmentArgs.arguments.put("selectedProfileArea", string);
        } else {
            profileFragmentArgs.arguments.put("selectedProfileArea", "");
        }
        return profileFragmentArgs;
    }

    public final String getSelectedProfileArea() {
        return (String) this.arguments.get("selectedProfileArea");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProfileFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ProfileFragmentArgs profileFragmentArgs = (ProfileFragmentArgs) obj;
        // Args differ if only one has the key. An instance from the bare constructor thus never
        // equals one from fromBundle.
        if (this.arguments.containsKey("selectedProfileArea") != profileFragmentArgs.arguments.containsKey("selectedProfileArea")) {
            return false;
        }
        return getSelectedProfileArea() != null ? getSelectedProfileArea().equals(profileFragmentArgs.getSelectedProfileArea()) : profileFragmentArgs.getSelectedProfileArea() == null;
    }

    @Override
    public final int hashCode() {
        // An empty string hashes to 0, so it gives 31, the same as a missing value.
        return 31 + (getSelectedProfileArea() != null ? getSelectedProfileArea().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProfileFragmentArgs{selectedProfileArea=" + getSelectedProfileArea() + "}";
    }
}
