/*
 * Rebuilds a ReviewInfo from a Parcel by reading the PendingIntent first and then an int flag, so
 * the writer must use the same order.
 */
package app.review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ReviewInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(ReviewInfoBase.class.getClassLoader());
        int readInt = parcel.readInt();
        // Any nonzero int becomes true, and only 0 gives false.
        boolean z = true;
        if (readInt == 0) {
            z = false;
        }
        return new ReviewInfo(pendingIntent, z);
    }
    @Override
    public final Object[] newArray(int i) {
        return new ReviewInfoBase[i];
    }
}
