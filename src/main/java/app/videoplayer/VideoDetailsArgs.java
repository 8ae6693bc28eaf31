/*
 * Holds the video detail screen's navigation arguments in a map and reads them back through typed
 * getters. fromBundle checks a Bundle in a fixed order. videoId and thumbUri must be present and
 * non-null, searchParams and searchResultsCount must be present, and openSlimmedVersion and
 * openedAsOfflineVideo default to false when absent. equals, hashCode and toString all use the
 * same six arguments.
 */
package app.videoplayer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class VideoDetailsArgs implements NavArgs {
    /**
     * Keys match the bundle argument names, and only fromBundle fills the map; the boolean and int
     * getters unbox, so they rely on the entries fromBundle always puts.
     */
    public final HashMap values = new HashMap();

    public static VideoDetailsArgs fromBundle(Bundle bundle) {
        VideoDetailsArgs fragmentArgs = new VideoDetailsArgs();
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(VideoDetailsArgs.class.getClassLoader());
        // Checks run in nesting order, so the first missing or null argument decides the
        // exception; for example, a bundle lacking both thumbUri and searchParams reports
        // thumbUri.
        if (bundle.containsKey("videoId")) {
            String string = bundle.getString("videoId");
            // A present key holding null is rejected with its own message, distinct from a missing
            // key.
            if (string != null) {
                fragmentArgs.values.put("videoId", string);
                if (bundle.containsKey("thumbUri")) {
                    String string2 = bundle.getString("thumbUri");
                    if (string2 != null) {
                        fragmentArgs.values.put("thumbUri", string2);
                        if (bundle.containsKey("openSlimmedVersion")) {
                            // Both optional flags fall back to false, so after a successful parse
                            // the map always holds both booleans.
                            fragmentArgs.values.put("openSlimmedVersion", Boolean.valueOf(bundle.getBoolean("openSlimmedVersion")));
                        } else {
                            fragmentArgs.values.put("openSlimmedVersion", false);
                        }
                        if (bundle.containsKey("searchParams")) {
                            // Unlike videoId and thumbUri, searchParams only has to be present as
                            // a key; a bundle mapping it to null still parses.
                            fragmentArgs.values.put("searchParams", bundle.getString("searchParams"));
                            if (bundle.containsKey("searchResultsCount")) {
                                // searchResultsCount is only checked after searchParams is found,
                                // so its missing-key error can only appear once searchParams
                                // passes.
                                fragmentArgs.values.put("searchResultsCount", Integer.valueOf(bundle.getInt("searchResultsCount")));
                                if (bundle.containsKey("openedAsOfflineVideo")) {
                                    fragmentArgs.values.put("openedAsOfflineVideo", Boolean.valueOf(bundle.getBoolean("openedAsOfflineVideo")));
                                } else {
                                    fragmentArgs.values.put("openedAsOfflineVideo", false);
                                }
                                // Reached only when every required key was found, with all six
                                // entries set.
                                return fragmentArgs;
                            }
                            throw new IllegalArgumentException("Required argument \"searchResultsCount\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Required argument \"searchParams\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"thumbUri\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"thumbUri\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }

    public final boolean getOpenSlimmedVersion() {
        return (Boolean) values.get("openSlimmedVersion");
    }

    public final boolean getOpenedAsOfflineVideo() {
        return (Boolean) values.get("openedAsOfflineVideo");
    }

    public final String getSearchParams() {
        return (String) values.get("searchParams");
    }

    public final int getSearchResultsCount() {
        return (Integer) values.get("searchResultsCount");
    }

    public final String getThumbUri() {
        return (String) values.get("thumbUri");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && VideoDetailsArgs.class == obj.getClass()) {
            VideoDetailsArgs videoDetailsArgs = (VideoDetailsArgs) obj;
            // Key presence is compared before values, so an absent key and a key mapped to null
            // make two instances unequal even though both getters return null.
            if (values.containsKey("videoId") != videoDetailsArgs.values.containsKey("videoId")) {
                return false;
            }
            if (getVideoId() == null ? videoDetailsArgs.getVideoId() != null : !getVideoId().equals(videoDetailsArgs.getVideoId())) {
                return false;
            }
            if (values.containsKey("thumbUri") != videoDetailsArgs.values.containsKey("thumbUri")) {
                return false;
            }
            if (getThumbUri() == null ? videoDetailsArgs.getThumbUri() != null : !getThumbUri().equals(videoDetailsArgs.getThumbUri())) {
                return false;
            }
            // Presence and value share one condition; the || stops at a presence mismatch before
            // the getters compare values.
            if (values.containsKey("openSlimmedVersion") != videoDetailsArgs.values.containsKey("openSlimmedVersion") || getOpenSlimmedVersion() != videoDetailsArgs.getOpenSlimmedVersion()) {
                return false;
            }
            if (values.containsKey("searchParams") != videoDetailsArgs.values.containsKey("searchParams")) {
                return false;
            }
            if (getSearchParams() == null ? videoDetailsArgs.getSearchParams() != null : !getSearchParams().equals(videoDetailsArgs.getSearchParams())) {
                return false;
            }
            if (values.containsKey("searchResultsCount") != videoDetailsArgs.values.containsKey("searchResultsCount") || getSearchResultsCount() != videoDetailsArgs.getSearchResultsCount()) {
                return false;
            }
            if (values.containsKey("openedAsOfflineVideo") != videoDetailsArgs.values.containsKey("openedAsOfflineVideo")) {
                return false;
            }
            if (getOpenedAsOfflineVideo() == videoDetailsArgs.getOpenedAsOfflineVideo()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final String getVideoId() {
        return (String) values.get("videoId");
    }

    @Override
    public final int hashCode() {
        // Starts from the videoId hash plus 31, then for each later argument multiplies by 31 and
        // adds its hash, counting null strings as 0, booleans as 1 or 0 and the count as itself;
        // for example, null videoId and null thumbUri give (0 + 31) * 31 + 0 = 961 after two
        // steps.
        return (((((((((((getVideoId() != null ? getVideoId().hashCode() : 0) + 31) * 31) + (getThumbUri() != null ? getThumbUri().hashCode() : 0)) * 31) + (getOpenSlimmedVersion() ? 1 : 0)) * 31) + (getSearchParams() != null ? getSearchParams().hashCode() : 0)) * 31) + getSearchResultsCount()) * 31) + (getOpenedAsOfflineVideo() ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints all six arguments in the order fromBundle reads them, under the label
        // VideoDetailsFragmentArgs.
        return "VideoDetailsFragmentArgs{videoId=" + getVideoId() + ", thumbUri=" + getThumbUri() + ", openSlimmedVersion=" + getOpenSlimmedVersion() + ", searchParams=" + getSearchParams() + ", searchResultsCount=" + getSearchResultsCount() + ", openedAsOfflineVideo=" + getOpenedAsOfflineVideo() + '}';
    }
}
