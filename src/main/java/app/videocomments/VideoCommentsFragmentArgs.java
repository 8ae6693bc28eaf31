/*
 * Holds the comments screen's three navigation arguments in a map, read from a Bundle. fromBundle
 * is the only shown path that fills the map, and it requires userFeedbackComments,
 * isCommentAllowed and videoExternalID. The typed getters, equals, hashCode and toString all read
 * the same map keys.
 */
package app.videocomments;

import android.os.Bundle;
import android.os.Parcelable;

import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments;

import java.io.Serializable;
import java.util.HashMap;

import w3.s_2;

public final class VideoCommentsFragmentArgs implements s_2 {
    /**
     * Keys are the argument names; getCommentAllowed unboxes its entry, so it needs
     * isCommentAllowed to be present.
     */
    public final HashMap values = new HashMap();

    public static VideoCommentsFragmentArgs fromBundle(Bundle bundle) {
        VideoCommentsFragmentArgs videoCommentsFragmentArgs = new VideoCommentsFragmentArgs();
        // Set before any get so the bundle can restore the UserFeedbackComments object with this
        // class's class loader.
        bundle.setClassLoader(VideoCommentsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userFeedbackComments")) {
            // Checks are nested in a fixed order and the first failure throws. The order is:
            // missing userFeedbackComments, a type that is neither Parcelable nor Serializable, a
            // null userFeedbackComments, missing isCommentAllowed, then missing videoExternalID.
            if (Parcelable.class.isAssignableFrom(UserFeedbackComments.class) || Serializable.class.isAssignableFrom(UserFeedbackComments.class)) {
                UserFeedbackComments userFeedbackComments = (UserFeedbackComments) bundle.get("userFeedbackComments");
                if (userFeedbackComments != null) {
                    videoCommentsFragmentArgs.values.put("userFeedbackComments", userFeedbackComments);
                    if (bundle.containsKey("isCommentAllowed")) {
                        videoCommentsFragmentArgs.values.put("isCommentAllowed", Boolean.valueOf(bundle.getBoolean("isCommentAllowed")));
                        if (bundle.containsKey("videoExternalID")) {
                            // Only the key's presence is required; getString may return null, and
                            // videoExternalID is then stored as null.
                            videoCommentsFragmentArgs.values.put("videoExternalID", bundle.getString("videoExternalID"));
                            return videoCommentsFragmentArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"videoExternalID\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"isCommentAllowed\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"userFeedbackComments\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(UserFeedbackComments.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        throw new IllegalArgumentException("Required argument \"userFeedbackComments\" is missing and does not have an android:defaultValue");
    }

    public final boolean getCommentAllowed() {
        return ((Boolean) this.values.get("isCommentAllowed")).booleanValue();
    }

    public final UserFeedbackComments getUserFeedbackComments() {
        return (UserFeedbackComments) this.values.get("userFeedbackComments");
    }

    public final String getVideoExternalID() {
        return (String) this.values.get("videoExternalID");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VideoCommentsFragmentArgs videoCommentsFragmentArgs = (VideoCommentsFragmentArgs) obj;
        if (this.values.containsKey("userFeedbackComments") != videoCommentsFragmentArgs.values.containsKey("userFeedbackComments")) {
            return false;
        }
        // Compares the comments null-safely, then the flag's presence and value, then
        // videoExternalID null-safely; any difference returns false.
        if (getUserFeedbackComments() == null ? videoCommentsFragmentArgs.getUserFeedbackComments() == null : getUserFeedbackComments().equals(videoCommentsFragmentArgs.getUserFeedbackComments())) {
            if (this.values.containsKey("isCommentAllowed") != videoCommentsFragmentArgs.values.containsKey("isCommentAllowed") || getCommentAllowed() != videoCommentsFragmentArgs.getCommentAllowed() || this.values.containsKey("videoExternalID") != videoCommentsFragmentArgs.values.containsKey("videoExternalID")) {
                return false;
            }
            return getVideoExternalID() == null ? videoCommentsFragmentArgs.getVideoExternalID() == null : getVideoExternalID().equals(videoCommentsFragmentArgs.getVideoExternalID());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Example: null comments, isCommentAllowed true and a null id give ((0 + 31) * 31 + 1) *
        // 31 + 0 = 29822.
        int hashCode = ((((getUserFeedbackComments() != null ? getUserFeedbackComments().hashCode() : 0) + 31) * 31) + (getCommentAllowed() ? 1 : 0)) * 31;
        if (getVideoExternalID() != null) {
            i = getVideoExternalID().hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Reads the flag through getCommentAllowed, so it also needs isCommentAllowed to be
        // present.
        return "VideoCommentsFragmentArgs{userFeedbackComments=" + getUserFeedbackComments() + ", isCommentAllowed=" + getCommentAllowed() + ", videoExternalID=" + getVideoExternalID() + "}";
    }
}
