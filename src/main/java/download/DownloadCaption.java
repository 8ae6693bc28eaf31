/*
 * Parcelable pairing of a caption with the local file it is stored in, so that both can travel
 * together in a Parcel. writeToParcel and CaptionCreator must keep the same field order: the
 * caption's own parcel form first, then the file as a serialized object. DownloadQueueItem writes
 * and reads a list of these inline.
 */
package download;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.norvevik.model.Caption;

import java.io.File;

public final class DownloadCaption implements Parcelable {
    public static final Parcelable.Creator<DownloadCaption> CREATOR = new CaptionCreator();

    public final Caption caption;

    public final File localFile;

    public DownloadCaption(Caption caption, File localFile) {
        // Both parts are required; null for either throws here, including when a parcel yields a
        // null file.
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(localFile, "localFile");
        this.caption = caption;
        this.localFile = localFile;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadCaption)) {
            return false;
        }
        DownloadCaption downloadCaption = (DownloadCaption) obj;
        if (!Intrinsics.areEqual(this.caption, downloadCaption.caption)) {
            return false;
        }
        return Intrinsics.areEqual(this.localFile, downloadCaption.localFile);
    }

    public final int hashCode() {
        return this.localFile.hashCode() + (this.caption.hashCode() * 31);
    }

    public final String toString() {
        return "DownloadCaption(caption=" + this.caption + ", localFile=" + this.localFile + ')';
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Written through Caption's own writeToParcel rather than writeParcelable, so no class
        // name is stored, and reading must go straight to Caption.CREATOR.
        this.caption.writeToParcel(parcel, i);
        parcel.writeSerializable(this.localFile);
    }

    public static final class CaptionCreator implements Parcelable.Creator<DownloadCaption> {
        public final DownloadCaption createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DownloadCaption(Caption.CREATOR.createFromParcel(parcel), (File) parcel.readSerializable());
        }

        public final DownloadCaption[] newArray(int i) {
            return new DownloadCaption[i];
        }
    }
}
