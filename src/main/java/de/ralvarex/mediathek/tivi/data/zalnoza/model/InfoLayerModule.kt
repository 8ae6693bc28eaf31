/*
 * Parcels one info-layer section as its title followed by its typed teaser list. Both are read
 * back in the same order, with the teasers rebuilt through InfoLayerTeaser's creator.
 */
package de.ralvarex.mediathek.tivi.data.zalnoza.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One section of a series' info layer: a title and the people or items it shows.
 */
data class InfoLayerModule(
    val title: String? = null,
    val teaser: List<InfoLayerTeaser>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(teaser)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects. It also lets InfoLayer pass InfoLayerModule itself as the creator.
     */
    companion object CREATOR : Parcelable.Creator<InfoLayerModule> {
        override fun createFromParcel(parcel: Parcel): InfoLayerModule =
            InfoLayerModule(parcel.readString(), parcel.createTypedArrayList(InfoLayerTeaser))

        override fun newArray(size: Int): Array<InfoLayerModule?> = arrayOfNulls(size)
    }
}
