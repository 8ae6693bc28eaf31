/*
 * Bundles an optional audio track role with an optional text track selection into a parcelable
 * value. Either field may be null, and the no-argument constructor leaves both unset, so equals,
 * hashCode and the parcel format each handle null separately.
 */
package media.selection;

import app.norvevik.model.AudioTrackRole;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Specifies the audio and text track preferences.
 * @param audioTrackType The audio track type, or null if unspecified.
 */
public final class TrackSelection implements Parcelable {
    public final AudioTrackRole audioTrackType;
    public final TextTrackSelection textTrackTypeSelection;

    public TrackSelection() {
        this(null, null);
    }

    public TrackSelection(AudioTrackRole audioTrackType, TextTrackSelection textTrackTypeSelection) {
        this.audioTrackType = audioTrackType;
        this.textTrackTypeSelection = textTrackTypeSelection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackSelection)) {
            return false;
        }
        TrackSelection other = (TrackSelection) o;
        if (audioTrackType != other.audioTrackType) {
            return false;
        }
        if (!Intrinsics.areEqual(textTrackTypeSelection, other.textTrackTypeSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AudioTrackRole audioTrackType = this.audioTrackType;
        // Null fields hash as 0, so TrackSelection() hashes to 0 * 31 + 0 = 0; otherwise the
        // result is roleHash * 31 + textHash.
        int result = (audioTrackType == null ? 0 : audioTrackType.hashCode()) * 31;
        TextTrackSelection textTrackTypeSelection = this.textTrackTypeSelection;
        return result + (textTrackTypeSelection != null ? textTrackTypeSelection.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TrackSelection(audioTrackType=" + audioTrackType + ", textTrackTypeSelection=" + textTrackTypeSelection + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A presence flag comes before the role: 0 means null and nothing more is written for it,
        // while 1 is followed by the role's enum name.
        if (this.audioTrackType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.audioTrackType.name());
        }
        // writeParcelable stores the nested selection together with its class information and also
        // accepts null, so either TextTrackSelection implementation, or none, can be restored.
        dest.writeParcelable(this.textTrackTypeSelection, flags);
    }

    public static final Creator<TrackSelection> CREATOR = new Creator<>() {
        @Override
        public TrackSelection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the flag and the optional name are read
            // before the nested parcelable, matching the order in writeToParcel; readParcelable
            // uses this class's loader to find the implementation's CREATOR.
            return new TrackSelection(
                    parcel.readInt() == 0 ? null : AudioTrackRole.valueOf(parcel.readString()),
                    (TextTrackSelection) parcel.readParcelable(TrackSelection.class.getClassLoader())
            );
        }

        @Override
        public TrackSelection[] newArray(int size) {
            return new TrackSelection[size];
        }
    };
}
