/*
 * Holds a person's name, short text, long text, profile and a target image, read from JSON and
 * passed between Android components as a Parcelable. Every field is nullable and defaults to null,
 * so missing JSON keys leave it empty. writeToParcel writes the five fields in a fixed order, and
 * the Parcel constructor reads them back in that order. The CREATOR companion calls that
 * constructor to rebuild an instance.
 */
package de.ralvarex.mediathek.tivi.data.zalnoza.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as JsonName
import de.ralvarex.mediathek.tivi.data.network.Image
import kotlinx.serialization.Serializable

@Serializable
data class InfoLayerTeaser(
        @JsonName(name = "http://ralvarex.de/rels/target")
        val httpZdfDeRelsTarget: Image? = null,
        val personName: String? = null,
        val personShortText: String? = null,
        val personLongText: String? = null,
        val profile: String? = null
) : Parcelable {

    /**
     * Reads must follow the exact order used by writeToParcel; swapping two reads would put values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<Image>(Image::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(httpZdfDeRelsTarget, flags)
        parcel.writeString(personName)
        parcel.writeString(personShortText)
        parcel.writeString(personLongText)
        parcel.writeString(profile)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InfoLayerTeaser> {
        override fun createFromParcel(parcel: Parcel): InfoLayerTeaser = InfoLayerTeaser(parcel)

        override fun newArray(size: Int): Array<InfoLayerTeaser?> = arrayOfNulls(size)
    }
}
