/*
 * Parcelable entry of a download queue that ties a downloadable item to its target directory, its
 * video file, the caption files stored alongside and a video row id. writeToParcel and
 * QueueItemCreator must agree on one field order: the id, the item as a Parcelable, the directory
 * and video file as serialized objects, a caption count followed by each caption's fields, and the
 * row id last. Equality and hashing cover all six fields.
 */
package download;

import app.ping.EventFormatter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DownloadQueueItem<T extends DownloadData> implements Parcelable {

    /**
     * Typed with a wildcard because the element type T is not stored in the parcel, so items read
     * back have an unknown element type.
     */
    public static final Parcelable.Creator<DownloadQueueItem<?>> CREATOR = new QueueItemCreator();

    public final String id;

    public final T data;

    public final File downloadDir;

    public final File videoFile;

    public final List<DownloadCaption> captions;

    public final long videoRowId;

    public final int describeContents() {
        return 0;
    }

    public static final class QueueItemCreator implements Parcelable.Creator<DownloadQueueItem<?>> {
        public final DownloadQueueItem<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String string = parcel.readString();
            // DownloadQueueItem's class loader resolves the concrete DownloadData class whose name
            // writeParcelable stored in the parcel.
            DownloadData downloadData = (DownloadData) parcel.readParcelable(DownloadQueueItem.class.getClassLoader());
            File file = (File) parcel.readSerializable();
            File file2 = (File) parcel.readSerializable();
            int readInt = parcel.readInt();
            // A count of 0 gives an empty list; a negative count makes the ArrayList constructor
            // throw before the loop runs.
            ArrayList<DownloadCaption> arrayList = new ArrayList<>(readInt);
            for (int i = 0; i != readInt; i++) {
                // Captions are read inline through DownloadCaption.CREATOR, matching the
                // count-then-records layout that writeToParcel produces.
                arrayList.add(DownloadCaption.CREATOR.createFromParcel(parcel));
            }
            // A null id, item or file read from the parcel makes the constructor's checks throw.
            return new DownloadQueueItem<>(string, downloadData, file, file2, arrayList, parcel.readLong());
        }

        public final DownloadQueueItem<?>[] newArray(int i) {
            return new DownloadQueueItem[i];
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadQueueItem)) {
            return false;
        }
        DownloadQueueItem<?> queueItem = (DownloadQueueItem<?>) obj;
        if (!Intrinsics.areEqual(this.id, queueItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, queueItem.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadDir, queueItem.downloadDir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoFile, queueItem.videoFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captions, queueItem.captions)) {
            return false;
        }
        return this.videoRowId == queueItem.videoRowId;
    }

    public final int hashCode() {
        return Long.hashCode(this.videoRowId) + EventFormatter.combine((this.videoFile.hashCode() + ((this.downloadDir.hashCode() + ((this.data.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.captions);
    }

    public final String toString() {
        return "DownloadQueueItem(id=" + this.id + ", data=" + this.data + ", downloadDir=" + this.downloadDir + ", videoFile=" + this.videoFile + ", captions=" + this.captions + ", videoRowId=" + this.videoRowId + ")";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeParcelable(this.data, i);
        parcel.writeSerializable(this.downloadDir);
        parcel.writeSerializable(this.videoFile);
        List<DownloadCaption> list = this.captions;
        // Example: two captions write the int 2 followed by two caption records, and the reader's
        // loop then runs exactly twice.
        parcel.writeInt(list.size());
        for (DownloadCaption caption : list) {
            caption.writeToParcel(parcel, i);
        }
        parcel.writeLong(this.videoRowId);
    }

    /**
     * Every reference field is required; videoRowId is a primitive and so is always present,
     * unlike the boxed row id of DownloadData.
     */
    public DownloadQueueItem(String str, T t, File file, File file2, List<DownloadCaption> list, long j) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(t, "data");
        Intrinsics.checkNotNullParameter(file, "downloadDir");
        Intrinsics.checkNotNullParameter(file2, "videoFile");
        Intrinsics.checkNotNullParameter(list, "captions");
        this.id = str;
        this.data = t;
        this.downloadDir = file;
        this.videoFile = file2;
        this.captions = list;
        this.videoRowId = j;
    }
}
