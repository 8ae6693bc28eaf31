/*
 * Holds the single "moreInformation" InfoLayer argument for the more-info screen. fromBundle
 * requires the key, checks that InfoLayer is Parcelable or Serializable, and rejects a null value.
 * An instance it builds therefore always holds a non-null InfoLayer. equals and hashCode compare
 * the presence and the value of that key.
 */
package zalnoza;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayer;

import java.io.Serializable;
import java.util.HashMap;

public final class ZalnoZaMoreInfoFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * The public constructor leaves the map empty, and getMoreInformation then returns null.
     */
    public ZalnoZaMoreInfoFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ZalnoZaMoreInfoFragmentArgs fromBundle(Bundle bundle) {
        ZalnoZaMoreInfoFragmentArgs zalnoZaMoreInfoFragmentArgs = new ZalnoZaMoreInfoFragmentArgs();
        bundle.setClassLoader(ZalnoZaMoreInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("moreInformation")) {
            // The check runs on the class, not on the value, so every call gives the same result.
            // An unsupported type fails with UnsupportedOperationException before the bundle value
            // is read.
            if (Parcelable.class.isAssignableFrom(InfoLayer.class) || Serializable.class.isAssignableFrom(InfoLayer.class)) {
                // A stored value of any other type makes this cast throw ClassCastException.
                InfoLayer infoLayer = (InfoLayer) bundle.get("moreInformation");
                if (infoLayer != null) {
                    zalnoZaMoreInfoFragmentArgs.arguments.put("moreInformation", infoLayer);
                } else {
                    throw new IllegalArgumentException("Argument \"moreInformation\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(InfoLayer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"moreInformation\" is missing and does not have an android:defaultValue");
        }
        return zalnoZaMoreInfoFragmentArgs;
    }

    public final InfoLayer getMoreInformation() {
        return (InfoLayer) this.arguments.get("moreInformation");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ZalnoZaMoreInfoFragmentArgs zalnoZaMoreInfoFragmentArgs = (ZalnoZaMoreInfoFragmentArgs) obj;
        // An empty instance from the public constructor differs here from one holding a value,
        // before any value comparison is made.
        if (this.arguments.containsKey("moreInformation") != zalnoZaMoreInfoFragmentArgs.arguments.containsKey("moreInformation")) {
            return false;
        }
        if (getMoreInformation() != null) {
            if (!getMoreInformation().equals(zalnoZaMoreInfoFragmentArgs.getMoreInformation())) {
                return false;
            }
        } else if (zalnoZaMoreInfoFragmentArgs.getMoreInformation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a value whose hash is 5 gives 36, while an empty instance gives 31.
        return 31 + (getMoreInformation() != null ? getMoreInformation().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ZalnoZaMoreInfoFragmentArgs{moreInformation=" + getMoreInformation() + "}";
    }
}
