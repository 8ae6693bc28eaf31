/*
 * Navigation arguments for the time-is-over screen, kept in a map under the keys unseenVideoTime
 * and teaserInfo. fromBundle is the only method that fills the map, and it requires both keys. The
 * getters cast the stored values back. equals, hashCode and toString are built on those getters.
 */
package app.timeover;

import android.os.Bundle;
import android.os.Parcelable;

import de.ralvarex.mediathek.tivi.data.content.TimeIsOverTeaserData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class TimeIsOverFragmentArgs implements NavArgs {
    /**
     * Stays empty when built through the public constructor; getUnseenVideoTime then throws
     * NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    public TimeIsOverFragmentArgs() {
    }

    public static TimeIsOverFragmentArgs fromBundle(Bundle __bundle) {
        TimeIsOverFragmentArgs __result = new TimeIsOverFragmentArgs();
        // Gives the bundle this class's loader so it can unmarshal the TimeIsOverTeaserData value.
        __bundle.setClassLoader(TimeIsOverFragmentArgs.class.getClassLoader());
        // The int is stored boxed; a missing key throws, because there is no default value.
        if (__bundle.containsKey("unseenVideoTime")) {
            int unseenVideoTime;
            unseenVideoTime = __bundle.getInt("unseenVideoTime");
            __result.arguments.put("unseenVideoTime", unseenVideoTime);
        } else {
            throw new IllegalArgumentException("Required argument \"unseenVideoTime\" is missing and does not have an android:defaultValue");
        }
        if (__bundle.containsKey("teaserInfo")) {
            // The test is on the class, not the value, so it gives the same answer on every call.
            boolean isAssignable = Parcelable.class.isAssignableFrom(TimeIsOverTeaserData.class);
            if (isAssignable || Serializable.class.isAssignableFrom(TimeIsOverTeaserData.class)) {
                // A null stored under teaserInfo passes through and is kept as null.
                TimeIsOverTeaserData teaserInfo = (TimeIsOverTeaserData) __bundle.get("teaserInfo");
                __result.arguments.put("teaserInfo", teaserInfo);
            } else {
                throw new UnsupportedOperationException(TimeIsOverTeaserData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"teaserInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getUnseenVideoTime() {
        return (int) this.arguments.get("unseenVideoTime");
    }

    @SuppressWarnings("unchecked")
    public TimeIsOverTeaserData getTeaserInfo() {
        return (TimeIsOverTeaserData) arguments.get("teaserInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TimeIsOverFragmentArgs that = (TimeIsOverFragmentArgs) object;
        // Key presence is compared before the values, so an argument set missing a key never
        // equals one that has it.
        if (arguments.containsKey("unseenVideoTime") != that.arguments.containsKey("unseenVideoTime")) {
            return false;
        }
        if (getUnseenVideoTime() != that.getUnseenVideoTime()) {
            return false;
        }
        if (arguments.containsKey("teaserInfo") != that.arguments.containsKey("teaserInfo")) {
            return false;
        }
        // Null-safe comparison: two null teaserInfo values count as equal.
        if (getTeaserInfo() != null ? !getTeaserInfo().equals(that.getTeaserInfo()) : that.getTeaserInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: unseenVideoTime 5 and a null teaserInfo give 31 * 1 + 5 = 36, then 31 * 36 + 0
        // = 1116.
        result = 31 * result + getUnseenVideoTime();
        result = 31 * result + (getTeaserInfo() != null ? getTeaserInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TimeIsOverFragmentArgs{" + "unseenVideoTime=" + getUnseenVideoTime() + ", teaserInfo=" + getTeaserInfo() + "}";
    }

}
