/*
 * Holds one teaser's fields, named by the JSON keys Moshi maps, and carries them through Android
 * Parcels. A Parcel stores no field names, so writeToParcel and the CREATOR companion must handle
 * the seven fields in the same order.
 */
package de.ralvarex.mediathek.tivi.data.content

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts
import kotlinx.serialization.Serializable

@Serializable
data class TimeIsOverTeaserData(@Json(name = "docId") val docId: String?,
                                @Json(name = "externalId") val externalId: String?,
                                @Json(name = "title") val title: String?,
                                @Json(name = "subtitle") val subtitle: String?,
                                @Json(name = "image") val image: ImageLayouts?,
                                @Json(name = "info") val info: String?,
                                @Json(name = "videoWatchedPercentage") val videoWatchedPercentage: Int? = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docId)
        parcel.writeString(externalId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        // writeParcelable accepts a null image, and readParcelable then returns null.
        parcel.writeParcelable(image, flags)
        parcel.writeString(info)
        // writeValue writes a type tag before the value, so a null percentage survives the round
        // trip.
        parcel.writeValue(videoWatchedPercentage)
    }

    companion object CREATOR : Parcelable.Creator<TimeIsOverTeaserData> {
        override fun createFromParcel(parcel: Parcel): TimeIsOverTeaserData {
            // Reads the fields in exactly the order they were written. The as? Int cast turns any
            // value that is not an Int into null instead of throwing.
            return TimeIsOverTeaserData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ImageLayouts::class.java.classLoader),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int
            )
        }

        /**
         * Parcelable.Creator needs this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<TimeIsOverTeaserData?> {
            return arrayOfNulls(size)
        }
    }
}
