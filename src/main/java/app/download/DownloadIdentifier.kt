/*
 * Writes videoId and then streamName to a parcel and reads them back in the same order; both are
 * non-null strings.
 */
package app.download

import android.os.Parcel
import android.os.Parcelable

/**
 * Names one download in a service command: the video and the stream variant chosen for it.
 */
class DownloadIdentifier(val videoId: String, val streamName: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(streamName)
    }

    companion object CREATOR : Parcelable.Creator<DownloadIdentifier> {
        /**
         * Reads must follow the write order; a null string here throws NullPointerException
         * through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): DownloadIdentifier =
            DownloadIdentifier(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<DownloadIdentifier?> = arrayOfNulls(size)
    }
}
