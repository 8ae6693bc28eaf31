/*
 * Navigation action from the avatar select destination to the choose-name screen, carrying a
 * boolean mode flag and a required profile icon. The constructor stores both in a name-keyed map.
 * a() gives the action id, and c() turns the map into a Bundle, choosing Parcelable or
 * Serializable storage for the icon from its class. equals, hashCode and toString read the same
 * map through the getters.
 */
package avatarselect;

import android.os.Bundle;
import android.os.Parcelable;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;

import java.io.Serializable;
import java.util.HashMap;

import w3.I_2;

public final class ChooseNameArgs implements I_2 {
    /**
     * Public and keyed by argument name. The getters cast its entries, so a value of the wrong
     * type put here fails with ClassCastException when it is read.
     */
    public final HashMap arguments = new HashMap();

    public ChooseNameArgs(boolean isZdfChenMode, ProfileIcon profileIcon) {
        this.arguments.put("isZdfChenMode", Boolean.valueOf(isZdfChenMode));
        // The flag is already stored when this throws, but the exception discards the object, so
        // no half-filled instance is returned.
        if (profileIcon == null) {
            throw new IllegalArgumentException("Argument \"profileIcon\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("profileIcon", profileIcon);
    }

    @Override
    public final int a() {
        return R.id.action_avatarSelectDest_to_chooseNameFragment;
    }

    public boolean isZdfChenMode() {
        return ((Boolean) this.arguments.get("isZdfChenMode")).booleanValue();
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isZdfChenMode")) {
            bundle.putBoolean("isZdfChenMode", ((Boolean) this.arguments.get("isZdfChenMode")).booleanValue());
        }
        if (this.arguments.containsKey("profileIcon")) {
            ProfileIcon profileIcon = (ProfileIcon) this.arguments.get("profileIcon");
            // The test is on the class, not the instance. If ProfileIcon is Parcelable,
            // putParcelable is always used. Otherwise it must be Serializable, or bundling throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ProfileIcon.class) && profileIcon != null) {
                if (Serializable.class.isAssignableFrom(ProfileIcon.class)) {
                    bundle.putSerializable("profileIcon", (Serializable) Serializable.class.cast(profileIcon));
                } else {
                    throw new UnsupportedOperationException(ProfileIcon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("profileIcon", (Parcelable) Parcelable.class.cast(profileIcon));
            }
        }
        return bundle;
    }

    public ProfileIcon getProfileIcon() {
        return (ProfileIcon) this.arguments.get("profileIcon");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChooseNameArgs.class != obj.getClass()) {
            return false;
        }
        ChooseNameArgs chooseNameArgs = (ChooseNameArgs) obj;
        // Key presence and the flag value are compared before the icon.
        if (this.arguments.containsKey("isZdfChenMode") != chooseNameArgs.arguments.containsKey("isZdfChenMode") || isZdfChenMode() != chooseNameArgs.isZdfChenMode() || this.arguments.containsKey("profileIcon") != chooseNameArgs.arguments.containsKey("profileIcon")) {
            return false;
        }
        // Icons are compared null-safely with ProfileIcon.equals.
        if (getProfileIcon() != null) {
            if (!getProfileIcon().equals(chooseNameArgs.getProfileIcon())) {
                return false;
            }
        } else if (chooseNameArgs.getProfileIcon() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: flag true and an icon hashing to 7 give ((1+31)*31+7)*31 = 30969, plus the
        // action id.
        return (((((isZdfChenMode() ? 1 : 0) + 31) * 31) + (getProfileIcon() != null ? getProfileIcon().hashCode() : 0)) * 31) + a();
    }

    public String toString() {
        return "ActionAvatarSelectDestToChooseNameFragment(actionId=" + a() + "){isZdfChenMode=" + isZdfChenMode() + ", profileIcon=" + getProfileIcon() + "}";
    }
}
