/*
 * Builds the argument object from a navigation bundle and keeps the edit flag, boxed, in a map
 * that the getter unboxes.
 */
package profilecreate;

import android.os.Bundle;

import java.util.HashMap;

import w3.s_2;

/**
 * Reads the age screen's navigation argument: whether an existing profile is being edited.
 */
public final class ProfileArgs implements s_2 {
    public final HashMap arguments = new HashMap();

    public static ProfileArgs fromBundle(Bundle bundle) {
        ProfileArgs profileArgs = new ProfileArgs();
        // Setting the class loader first lets the bundle unparcel its contents with this app's
        // classes.
        bundle.setClassLoader(ProfileArgs.class.getClassLoader());
        // Without the flag a new profile is being created.
        if (bundle.containsKey("isEdit")) {
            profileArgs.arguments.put("isEdit", Boolean.valueOf(bundle.getBoolean("isEdit")));
        } else {
            profileArgs.arguments.put("isEdit", Boolean.FALSE);
        }
        return profileArgs;
    }

    public boolean isEdit() {
        // Only instances built by fromBundle are sure to hold the key; on a bare instance the
        // lookup returns null and unboxing it throws.
        return ((Boolean) this.arguments.get("isEdit")).booleanValue();
    }
}
