/*
 * Maps the JSON layout keys ("original", "1280x720" and so on) onto one nullable address per size
 * and carries all twenty across a Parcel. Parcelling is purely positional. writeToParcel writes
 * the strings in declaration order, and createFromParcel passes twenty reads to the constructor in
 * that same order. The write list, the constructor parameters and the number of reads must stay
 * aligned.
 */
package de.ralvarex.mediathek.tivi.data.network

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The image addresses of one picture, one per layout size ("original" and "<width>x<height>").
 */
data class ImageLayouts(
    @Json(name = "original") val original: String? = null,
    @Json(name = "1140x240") val the1140X240: String? = null,
    @Json(name = "1152x1296") val the1152X1296: String? = null,
    @Json(name = "1280x720") val the1280X720: String? = null,
    @Json(name = "1900x400") val the1900X400: String? = null,
    @Json(name = "1920x1080") val the1920X1080: String? = null,
    @Json(name = "225x400") val the225X400: String? = null,
    @Json(name = "2400x1350") val the2400X1350: String? = null,
    @Json(name = "240x270") val the240X270: String? = null,
    @Json(name = "276x311") val the276X311: String? = null,
    @Json(name = "2850x600") val the2850X600: String? = null,
    @Json(name = "380x170") val the380X170: String? = null,
    @Json(name = "3840x2160") val the3840X2160: String? = null,
    @Json(name = "384x216") val the384X216: String? = null,
    @Json(name = "405x720") val the405X720: String? = null,
    @Json(name = "640x720") val the640X720: String? = null,
    @Json(name = "760x340") val the760X340: String? = null,
    @Json(name = "768x432") val the768X432: String? = null,
    @Json(name = "314x314") val the314X314: String? = null,
    @Json(name = "3000x3000") val the3000X3000: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each layout is one writeString. A null address is written as null and read back as null, so
     * absent sizes survive the trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // original is written first and comes back from the first readString, the1140X240 second,
        // and so on. For example, if the lines for the1152X1296 and the1280X720 were swapped,
        // the1152X1296 would receive the 1280x720 address after reading.
        parcel.writeString(original)
        parcel.writeString(the1140X240)
        parcel.writeString(the1152X1296)
        parcel.writeString(the1280X720)
        parcel.writeString(the1900X400)
        parcel.writeString(the1920X1080)
        parcel.writeString(the225X400)
        parcel.writeString(the2400X1350)
        parcel.writeString(the240X270)
        parcel.writeString(the276X311)
        parcel.writeString(the2850X600)
        parcel.writeString(the380X170)
        parcel.writeString(the3840X2160)
        parcel.writeString(the384X216)
        parcel.writeString(the405X720)
        parcel.writeString(the640X720)
        parcel.writeString(the760X340)
        parcel.writeString(the768X432)
        parcel.writeString(the314X314)
        parcel.writeString(the3000X3000)
    }

    companion object CREATOR : Parcelable.Creator<ImageLayouts> {
        /**
         * There is one readString per constructor parameter, in declaration order. A new layout
         * needs a property, a writeString at the matching position and one more read here.
         */
        override fun createFromParcel(parcel: Parcel): ImageLayouts = ImageLayouts(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ImageLayouts?> = arrayOfNulls(size)
    }
}
