/*
 * Navigation action for the global time-is-over route, carrying an unseen video time and a teaser
 * data object. The constructor stores both in a name-keyed map. a() returns the action id, and c()
 * copies the map into a Bundle, choosing Parcelable or Serializable storage for the teaser from
 * its class. equals, hashCode and toString read the same map through the getters, so they agree on
 * which values count.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.TimeIsOverTeaserData;

import java.io.Serializable;
import java.util.HashMap;

import w3.I_2;

public final class TimeIsOverArgs implements I_2 {
    /**
     * Public and keyed by argument name. The constructor puts both keys, so the containsKey checks
     * below pass for instances built here.
     */
    public final HashMap arguments = new HashMap();

    public TimeIsOverArgs(int unseenVideoTime, TimeIsOverTeaserData timeIsOverTeaserData) {
        this.arguments.put("unseenVideoTime", Integer.valueOf(unseenVideoTime));
        // A null teaser is accepted and stored as-is.
        this.arguments.put("teaserInfo", timeIsOverTeaserData);
    }

    @Override
    public final int a() {
        return R.id.action_global_goToTimeIsOverFragment;
    }

    public TimeIsOverTeaserData getTeaserInfo() {
        return (TimeIsOverTeaserData) this.arguments.get("teaserInfo");
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("unseenVideoTime")) {
            bundle.putInt("unseenVideoTime", ((Integer) this.arguments.get("unseenVideoTime")).intValue());
        }
        if (this.arguments.containsKey("teaserInfo")) {
            TimeIsOverTeaserData timeIsOverTeaserData = (TimeIsOverTeaserData) this.arguments.get("teaserInfo");
            // The test is on the class, not the instance. If the class is Parcelable or the value
            // is null, putParcelable is used, and a null is kept as a null entry. Otherwise the
            // class must be Serializable, or bundling throws UnsupportedOperationException at this
            // point rather than at construction.
            if (!Parcelable.class.isAssignableFrom(TimeIsOverTeaserData.class) && timeIsOverTeaserData != null) {
                if (Serializable.class.isAssignableFrom(TimeIsOverTeaserData.class)) {
                    bundle.putSerializable("teaserInfo", (Serializable) Serializable.class.cast(timeIsOverTeaserData));
                } else {
                    throw new UnsupportedOperationException(TimeIsOverTeaserData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("teaserInfo", (Parcelable) Parcelable.class.cast(timeIsOverTeaserData));
            }
        }
        return bundle;
    }

    public int getUnseenVideoTime() {
        return ((Integer) this.arguments.get("unseenVideoTime")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeIsOverArgs.class != obj.getClass()) {
            return false;
        }
        TimeIsOverArgs timeIsOverArgs = (TimeIsOverArgs) obj;
        // Key presence and the int value are compared first. The teaser is then compared
        // null-safely with its own equals.
        if (this.arguments.containsKey("unseenVideoTime") != timeIsOverArgs.arguments.containsKey("unseenVideoTime") || getUnseenVideoTime() != timeIsOverArgs.getUnseenVideoTime() || this.arguments.containsKey("teaserInfo") != timeIsOverArgs.arguments.containsKey("teaserInfo")) {
            return false;
        }
        if (getTeaserInfo() != null) {
            if (!getTeaserInfo().equals(timeIsOverArgs.getTeaserInfo())) {
                return false;
            }
        } else if (timeIsOverArgs.getTeaserInfo() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: unseenVideoTime 5 with a null teaser gives ((5+31)*31+0)*31 = 34596, plus the
        // action id.
        return ((((getUnseenVideoTime() + 31) * 31) + (getTeaserInfo() != null ? getTeaserInfo().hashCode() : 0)) * 31) + a();
    }

    public String toString() {
        return "ActionGlobalGoToTimeIsOverFragment(actionId=" + a() + "){unseenVideoTime=" + getUnseenVideoTime() + ", teaserInfo=" + getTeaserInfo() + "}";
    }
}
