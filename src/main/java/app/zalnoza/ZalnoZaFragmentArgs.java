/*
 * Parses and holds the four navigation arguments of ZalnoZaFragment: seriesId, searchParams,
 * searchResultsCount and isMainNavigationItemContent. fromBundle checks the keys in a fixed order
 * and throws IllegalArgumentException at the first required one that is missing, so it never
 * returns a partly filled object. The typed getters unbox straight from the map, so the int and
 * boolean getters need a filled map. equals, hashCode and toString all go through those getters.
 */
package app.zalnoza;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ZalnoZaFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public ZalnoZaFragmentArgs() {
    }

    public static ZalnoZaFragmentArgs fromBundle(Bundle bundle) {
        ZalnoZaFragmentArgs zalnoZaFragmentArgs = new ZalnoZaFragmentArgs();
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(ZalnoZaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("seriesId")) {
            String string = bundle.getString("seriesId");
            // seriesId must be both present and non-null. An absent key and a null value give
            // different messages.
            if (string != null) {
                zalnoZaFragmentArgs.arguments.put("seriesId", string);
                if (!bundle.containsKey("searchParams")) {
                    throw new IllegalArgumentException("Required argument \"searchParams\" is missing and does not have an android:defaultValue");
                }
                // searchParams must be present but may be null, since its value is stored without
                // a null check.
                zalnoZaFragmentArgs.arguments.put("searchParams", bundle.getString("searchParams"));
                if (!bundle.containsKey("searchResultsCount")) {
                    throw new IllegalArgumentException("Required argument \"searchResultsCount\" is missing and does not have an android:defaultValue");
                }
                // The key is checked before getInt, so a missing count fails instead of quietly
                // reading as 0.
                zalnoZaFragmentArgs.arguments.put("searchResultsCount", Integer.valueOf(bundle.getInt("searchResultsCount")));
                // The only optional argument: an absent key stores Boolean.FALSE, so the getter
                // never unboxes null after fromBundle.
                if (bundle.containsKey("isMainNavigationItemContent")) {
                    zalnoZaFragmentArgs.arguments.put("isMainNavigationItemContent", Boolean.valueOf(bundle.getBoolean("isMainNavigationItemContent")));
                } else {
                    zalnoZaFragmentArgs.arguments.put("isMainNavigationItemContent", Boolean.FALSE);
                }
                return zalnoZaFragmentArgs;
            } else {
                throw new IllegalArgumentException("Argument \"seriesId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean getIsMainNavigationItemContent() {
        return ((Boolean) this.arguments.get("isMainNavigationItemContent")).booleanValue();
    }

    public final String getSearchParams() {
        return (String) this.arguments.get("searchParams");
    }

    public final int getSearchResultsCount() {
        return ((Integer) this.arguments.get("searchResultsCount")).intValue();
    }

    public final String getSeriesId() {
        return (String) this.arguments.get("seriesId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ZalnoZaFragmentArgs zalnoZaFragmentArgs = (ZalnoZaFragmentArgs) obj;
        if (this.arguments.containsKey("seriesId") != zalnoZaFragmentArgs.arguments.containsKey("seriesId")) {
            return false;
        }
        if (getSeriesId() != null ? !getSeriesId().equals(zalnoZaFragmentArgs.getSeriesId()) : zalnoZaFragmentArgs.getSeriesId() != null) {
            return false;
        }
        if (this.arguments.containsKey("searchParams") != zalnoZaFragmentArgs.arguments.containsKey("searchParams")) {
            return false;
        }
        if (getSearchParams() != null ? !getSearchParams().equals(zalnoZaFragmentArgs.getSearchParams()) : zalnoZaFragmentArgs.getSearchParams() != null) {
            return false;
        }
        // The two primitive arguments are compared by value after both maps are checked for the
        // same keys. The getters unbox, so both maps must hold these keys.
        if (this.arguments.containsKey("searchResultsCount") != zalnoZaFragmentArgs.arguments.containsKey("searchResultsCount") || getSearchResultsCount() != zalnoZaFragmentArgs.getSearchResultsCount() || this.arguments.containsKey("isMainNavigationItemContent") != zalnoZaFragmentArgs.arguments.containsKey("isMainNavigationItemContent") || getIsMainNavigationItemContent() != zalnoZaFragmentArgs.getIsMainNavigationItemContent()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seriesIdHash;
        int searchParamsHash = 0;
        if (getSeriesId() != null) {
            seriesIdHash = getSeriesId().hashCode();
        } else {
            seriesIdHash = 0;
        }
        if (getSearchParams() != null) {
            searchParamsHash = getSearchParams().hashCode();
        }
        // For seriesId hash s, searchParams hash p, count c and flag f (1 for true, 0 for false),
        // the result is ((((s + 31) * 31 + p) * 31 + c) * 31) + f in wrapping int arithmetic. A
        // null string counts as 0.
        return (((((seriesIdHash + 31) * 31) + searchParamsHash) * 31 + getSearchResultsCount()) * 31) + (getIsMainNavigationItemContent() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ZalnoZaFragmentArgs{seriesId=" + getSeriesId() + ", searchParams=" + getSearchParams() + ", searchResultsCount=" + getSearchResultsCount() + ", isMainNavigationItemContent=" + getIsMainNavigationItemContent() + "}";
    }
}
