/*
 * Navigation directions for the action from the video details screen to the comments screen,
 * carrying the comment list, whether commenting is allowed and the video's external ID. The
 * constructor stores the three values in a map, the getters read them back with casts, and
 * getArguments copies them into a Bundle under the same keys. Equality compares key presence and
 * values, and the hash also mixes in the action ID.
 */
package app.videoplayer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoCommentsArgs implements NavDirections {
    /**
     * Keyed by argument name; the constructor puts all three keys, so the presence checks in
     * equals and getArguments pass for every instance it builds unless this public map is changed
     * later.
     */
    public final HashMap arguments;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class cls = object.getClass();
            // Exact class match rather than instanceof, so only instances of this very class can
            // be equal.
            if (VideoCommentsArgs.class == cls) {
                if (this.arguments.containsKey("userFeedbackComments") != ((VideoCommentsArgs) object).arguments.containsKey("userFeedbackComments")) {
                    return false;
                }
                if (getUserFeedbackComments() != null) {
                    if (!getUserFeedbackComments().equals(((VideoCommentsArgs) object).getUserFeedbackComments())) {
                        return false;
                    }
                } else if (((VideoCommentsArgs) object).getUserFeedbackComments() != null) {
                    return false;
                }
                if (this.arguments.containsKey("isCommentAllowed") != ((VideoCommentsArgs) object).arguments.containsKey("isCommentAllowed")) {
                    return false;
                }
                if (getIsCommentAllowed() != ((VideoCommentsArgs) object).getIsCommentAllowed()) {
                    return false;
                }
                if (this.arguments.containsKey("videoExternalID") != ((VideoCommentsArgs) object).arguments.containsKey("videoExternalID")) {
                    return false;
                }
                if (getVideoExternalID() != null) {
                    if (!getVideoExternalID().equals(((VideoCommentsArgs) object).getVideoExternalID())) {
                        return false;
                    }
                } else if (((VideoCommentsArgs) object).getVideoExternalID() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean getIsCommentAllowed() {
        // The constructor always stores a Boolean for this key, so the unboxing here has a value
        // to read.
        return ((Boolean) this.arguments.get("isCommentAllowed")).booleanValue();
    }

    public final UserFeedbackComments getUserFeedbackComments() {
        return (UserFeedbackComments) this.arguments.get("userFeedbackComments");
    }

    public final String getVideoExternalID() {
        return (String) this.arguments.get("videoExternalID");
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (getUserFeedbackComments() != null) {
            i = getUserFeedbackComments().hashCode();
        } else {
            i = 0;
        }
        // Hash trace for a comments hash of 1, commenting allowed and no external ID:
        // ((1+31)*31+1)*31 = 30783, then 30783*31 = 954273, to which the action ID is added.
        int i3 = (((i + 31) * 31) + (getIsCommentAllowed() ? 1 : 0)) * 31;
        if (getVideoExternalID() != null) {
            i2 = getVideoExternalID().hashCode();
        }
        return ((i3 + i2) * 31) + R.id.action_videoDetailsFragment_to_videoCommentsFragment;
    }

    @Override
    public final String toString() {
        return "ActionVideoDetailsFragmentToVideoCommentsFragment(actionId=" + R.id.action_videoDetailsFragment_to_videoCommentsFragment + "){userFeedbackComments=" + getUserFeedbackComments() + ", isCommentAllowed=" + getIsCommentAllowed() + ", videoExternalID=" + getVideoExternalID() + "}";
    }

    /**
     * Throws IllegalArgumentException when userFeedbackComments is null; videoExternalID may be
     * null and is stored as is.
     */
    public VideoCommentsArgs(UserFeedbackComments userFeedbackComments, boolean isCommentAllowed, String videoExternalID) {
        this.arguments = new HashMap();
        if (userFeedbackComments != null) {
            this.arguments.put("userFeedbackComments", userFeedbackComments);
            this.arguments.put("isCommentAllowed", Boolean.valueOf(isCommentAllowed));
            this.arguments.put("videoExternalID", videoExternalID);
            return;
        }
        throw new IllegalArgumentException("Argument \"userFeedbackComments\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        // The same action ID is mixed into hashCode and shown by toString.
        return R.id.action_videoDetailsFragment_to_videoCommentsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("userFeedbackComments")) {
            UserFeedbackComments userFeedbackComments = (UserFeedbackComments) this.arguments.get("userFeedbackComments");
            // Chooses the Bundle form from the declared type: a Parcelable type, or a null value,
            // goes through putParcelable, a Serializable one through putSerializable, and any
            // other type throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(UserFeedbackComments.class) && userFeedbackComments != null) {
                if (Serializable.class.isAssignableFrom(UserFeedbackComments.class)) {
                    bundle.putSerializable("userFeedbackComments", (Serializable) Serializable.class.cast(userFeedbackComments));
                } else {
                    throw new UnsupportedOperationException(UserFeedbackComments.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("userFeedbackComments", (Parcelable) Parcelable.class.cast(userFeedbackComments));
            }
        }
        if (this.arguments.containsKey("isCommentAllowed")) {
            // Read as an unboxed boolean, so the Bundle holds a primitive flag.
            bundle.putBoolean("isCommentAllowed", ((Boolean) this.arguments.get("isCommentAllowed")).booleanValue());
        }
        if (this.arguments.containsKey("videoExternalID")) {
            // A null external ID is written as a null string under its key.
            bundle.putString("videoExternalID", (String) this.arguments.get("videoExternalID"));
        }
        return bundle;
    }
}
