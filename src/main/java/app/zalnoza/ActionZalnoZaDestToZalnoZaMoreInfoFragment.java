/*
 * Packages one required InfoLayer as the argument of a navigation action and turns it into a
 * Bundle when the navigation library calls getArguments. The constructor stores the value in the
 * arguments map under the key moreInformation. The getter, getArguments, equals, hashCode and
 * toString all read it back through that same key, so the key string must match in every place.
 */
package app.zalnoza;

import android.os.Bundle;
import android.os.Parcelable;

import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayer;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionZalnoZaDestToZalnoZaMoreInfoFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null up front, so a newly built action holds a non-null InfoLayer under
     * moreInformation and getArguments never sees an absent key.
     */
    public ActionZalnoZaDestToZalnoZaMoreInfoFragment(InfoLayer infoLayer) {
        if (infoLayer != null) {
            this.arguments.put("moreInformation", infoLayer);
            return;
        }
        throw new IllegalArgumentException("Argument \"moreInformation\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        // Returns a fixed action id, which hashCode and toString read. Two actions with equal
        // arguments therefore differ only through this id.
        return 2131361854;
    }

    public final InfoLayer getMoreInformation() {
        return (InfoLayer) this.arguments.get("moreInformation");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("moreInformation")) {
            InfoLayer infoLayer = (InfoLayer) this.arguments.get("moreInformation");
            // Picks the Bundle method by what InfoLayer implements: Parcelable first, then
            // Serializable. A null value also takes the Parcelable branch. If InfoLayer implements
            // neither, the UnsupportedOperationException is thrown when navigation asks for the
            // arguments, not when the action is built.
            if (Parcelable.class.isAssignableFrom(InfoLayer.class) || infoLayer == null) {
                bundle.putParcelable("moreInformation", (Parcelable) Parcelable.class.cast(infoLayer));
            } else if (Serializable.class.isAssignableFrom(InfoLayer.class)) {
                bundle.putSerializable("moreInformation", (Serializable) Serializable.class.cast(infoLayer));
            } else {
                throw new UnsupportedOperationException(InfoLayer.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionZalnoZaDestToZalnoZaMoreInfoFragment action = (ActionZalnoZaDestToZalnoZaMoreInfoFragment) obj;
        if (this.arguments.containsKey("moreInformation") != action.arguments.containsKey("moreInformation")) {
            return false;
        }
        // Compares the values with InfoLayer's equals and counts two nulls as equal. The key check
        // just above already makes a map without the key differ from one that has it.
        if (getMoreInformation() != null ? !getMoreInformation().equals(action.getMoreInformation()) : action.getMoreInformation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int moreInformationHash = 0;
        if (getMoreInformation() != null) {
            moreInformationHash = getMoreInformation().hashCode();
        }
        // With an InfoLayer hash h and action id a, the result is (h + 31) * 31 + a in int
        // arithmetic, so large values wrap around. A null InfoLayer counts as h = 0.
        return ((moreInformationHash + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionZalnoZaDestToZalnoZaMoreInfoFragment(actionId=" + getActionId() + "){moreInformation=" + getMoreInformation() + "}";
    }
}
