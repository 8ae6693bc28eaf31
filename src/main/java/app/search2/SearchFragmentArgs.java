/*
 * Holds the search screen's single argument, accessibilityOptionCode, which fromBundle reads from
 * a Bundle. A missing key becomes an empty string, while a key present with a null value is
 * rejected with IllegalArgumentException. Instances built through fromBundle therefore always
 * carry a non-null code. equals, hashCode and toString all work from that one map entry.
 */
package app.search2;

import android.os.Bundle;

import java.util.HashMap;

import w3.s_2;

public final class SearchFragmentArgs implements s_2 {
    public final HashMap arguments = new HashMap();

    public static SearchFragmentArgs fromBundle(Bundle bundle) {
        SearchFragmentArgs searchFragmentArgs = new SearchFragmentArgs();
        // Sets this class's loader on the bundle before any value is read, so parcelled values in
        // it are restored with that loader.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("accessibilityOptionCode")) {
            String string = bundle.getString("accessibilityOptionCode");
            if (string != null) {
                searchFragmentArgs.arguments.put("accessibilityOptionCode", string);
            } else {
                throw new IllegalArgumentException("Argument \"accessibilityOptionCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            searchFragmentArgs.arguments.put("accessibilityOptionCode", "");
        }
        return searchFragmentArgs;
    }

    public final String getAccessibilityOptionCode() {
        return (String) this.arguments.get("accessibilityOptionCode");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (SearchFragmentArgs.class != object.getClass()) {
                return false;
            }
            SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) object;
            // Two instances match only when both have the key or both lack it, and their codes are
            // equal; two null codes match each other.
            if (this.arguments.containsKey("accessibilityOptionCode") == searchFragmentArgs.arguments.containsKey("accessibilityOptionCode")) {
                return getAccessibilityOptionCode() == null ? searchFragmentArgs.getAccessibilityOptionCode() == null : getAccessibilityOptionCode().equals(searchFragmentArgs.getAccessibilityOptionCode());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A new instance with an empty map has a null code and hashes to 31.
        return 31 + (getAccessibilityOptionCode() != null ? getAccessibilityOptionCode().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SearchFragmentArgs{accessibilityOptionCode=" + getAccessibilityOptionCode() + "}";
    }
}
