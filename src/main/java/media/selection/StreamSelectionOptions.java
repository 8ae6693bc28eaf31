/*
 * Carries three video capability flags (UHD, VP9, DASH) as an immutable value that can be written
 * to and restored from an Android Parcel. The no-argument and int constructors both lead to the
 * same defaults, and the parcel layout is one int per flag in declaration order.
 */
package media.selection;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options used for stream selection.
 */
public final class StreamSelectionOptions implements Parcelable {

    public final boolean videoAllowsUhd;

    public final boolean videoAllowsVp9;

    public final boolean videoAllowsDash;

    public StreamSelectionOptions(boolean videoAllowsUhd, boolean videoAllowsVp9, boolean videoAllowsDash) {
        this.videoAllowsUhd = videoAllowsUhd;
        this.videoAllowsVp9 = videoAllowsVp9;
        this.videoAllowsDash = videoAllowsDash;
    }

    public StreamSelectionOptions() {
        // Delegates to the int constructor so both default paths share one set of values.
        this(0);
    }

    // The argument is ignored; the default options are used.
    public StreamSelectionOptions(int ignored) {
        // Defaults: UHD off, VP9 on, DASH on.
        this(false, true, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamSelectionOptions)) {
            return false;
        }
        StreamSelectionOptions other = (StreamSelectionOptions) o;
        if (videoAllowsUhd != other.videoAllowsUhd) {
            return false;
        }
        if (videoAllowsVp9 != other.videoAllowsVp9) {
            return false;
        }
        return videoAllowsDash == other.videoAllowsDash;
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combine(Boolean.hashCode(videoAllowsUhd) * 31, 31, videoAllowsVp9);
        return Boolean.hashCode(videoAllowsDash) + result;
    }

    @Override
    public String toString() {
        return "StreamSelectionOptions(videoAllowsUhd=" + videoAllowsUhd + ", videoAllowsVp9=" + videoAllowsVp9 + ", videoAllowsDash=" + videoAllowsDash + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Booleans are written as 1 or 0 in the order UHD, VP9, DASH, and createFromParcel must
        // read them in exactly this order.
        dest.writeInt(this.videoAllowsUhd ? 1 : 0);
        dest.writeInt(this.videoAllowsVp9 ? 1 : 0);
        dest.writeInt(this.videoAllowsDash ? 1 : 0);
    }

    public static final Parcelable.Creator<StreamSelectionOptions> CREATOR = new Parcelable.Creator<>() {
        @Override
        public StreamSelectionOptions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads map to UHD, VP9 and DASH
            // in the order they were written; any nonzero int reads as true.
            return new StreamSelectionOptions(
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
            );
        }

        @Override
        public StreamSelectionOptions[] newArray(int size) {
            return new StreamSelectionOptions[size];
        }
    };

}
