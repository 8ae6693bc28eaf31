/*
 * Parcelable identifier of a video to download: a required id and an optional title. writeToParcel
 * writes the id and then the title, and VideoCreator reads them back in that order, so the two
 * must change together.
 */
package download;

import text.Strings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadVideo implements Parcelable {
    public static final Parcelable.Creator<DownloadVideo> CREATOR = new VideoCreator();

    public final String id;

    public final String title;

    public DownloadVideo(String id, String title) {
        // Only id is required; a parcel holding a null id makes this check throw during
        // createFromParcel.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadVideo)) {
            return false;
        }
        DownloadVideo downloadVideo = (DownloadVideo) obj;
        if (!Intrinsics.areEqual(this.id, downloadVideo.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, downloadVideo.title);
    }

    public final int hashCode() {
        // Example: with a null title the hash is 31 times the id's hash; otherwise the title's
        // hash is added to that.
        return (this.title == null ? 0 : this.title.hashCode()) + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return Strings.concat("DownloadVideo(id=", this.id, ", title=", this.title, ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        // writeString accepts null, so a missing title comes back as null.
        parcel.writeString(this.title);
    }

    public static final class VideoCreator implements Parcelable.Creator<DownloadVideo> {
        public final DownloadVideo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DownloadVideo(parcel.readString(), parcel.readString());
        }

        public final DownloadVideo[] newArray(int i) {
            return new DownloadVideo[i];
        }
    }
}
