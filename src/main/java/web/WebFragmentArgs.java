/*
 * Holds the three navigation arguments of the web screen in a map keyed by "url", "docId" and
 * "externalId". fromBundle checks the keys in the order url, docId, externalId and throws
 * IllegalArgumentException at the first one that is missing. An instance built by fromBundle
 * therefore holds all three keys, while the public constructor leaves the map empty. The getters
 * read values back from the map, and equals, hashCode and toString work on those three values.
 */
package web;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class WebFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public WebFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static WebFragmentArgs fromBundle(Bundle bundle) {
        WebFragmentArgs webFragmentArgs = new WebFragmentArgs();
        // The class loader is set before any value is read, so values stored in the bundle are
        // resolved with this class's loader.
        bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("url")) {
            String string = bundle.getString("url");
            // Only url is rejected when its stored value is null. docId and externalId are stored
            // even when null, so their getters may return null.
            if (string != null) {
                webFragmentArgs.arguments.put("url", string);
                if (bundle.containsKey("docId")) {
                    webFragmentArgs.arguments.put("docId", bundle.getString("docId"));
                    if (bundle.containsKey("externalId")) {
                        webFragmentArgs.arguments.put("externalId", bundle.getString("externalId"));
                        return webFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"externalId\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"docId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }

    public final String getUrl() {
        return (String) this.arguments.get("url");
    }

    public final String getDocId() {
        return (String) this.arguments.get("docId");
    }

    public final String getExternalId() {
        return (String) this.arguments.get("externalId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebFragmentArgs webFragmentArgs = (WebFragmentArgs) obj;
        // Key presence is compared separately from the value, because get returns null both for a
        // missing key and for a stored null. An empty instance and one holding null values are
        // therefore not equal.
        if (this.arguments.containsKey("url") != webFragmentArgs.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() == null ? webFragmentArgs.getUrl() != null : !getUrl().equals(webFragmentArgs.getUrl())) {
            return false;
        }
        if (this.arguments.containsKey("docId") != webFragmentArgs.arguments.containsKey("docId")) {
            return false;
        }
        if (getDocId() == null ? webFragmentArgs.getDocId() != null : !getDocId().equals(webFragmentArgs.getDocId())) {
            return false;
        }
        if (this.arguments.containsKey("externalId") != webFragmentArgs.arguments.containsKey("externalId")) {
            return false;
        }
        if (getExternalId() != null) {
            if (!getExternalId().equals(webFragmentArgs.getExternalId())) {
                return false;
            }
        } else if (webFragmentArgs.getExternalId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Example: url "a" (hash 97) with null docId and externalId gives (31+97)*31 = 3968, then
        // 3968*31 = 123008. Key presence is not hashed, so instances that equals tells apart may
        // still share a hash.
        int hashCode = 31 + (getUrl() != null ? getUrl().hashCode() : 0);
        int i2 = hashCode * 31;
        int hashCode2 = i2 + (getDocId() != null ? getDocId().hashCode() : 0);
        int i3 = hashCode2 * 31;
        if (getExternalId() != null) {
            i = getExternalId().hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        return "WebFragmentArgs{url=" + getUrl() + ", docId=" + getDocId() + ", externalId=" + getExternalId() + "}";
    }
}
