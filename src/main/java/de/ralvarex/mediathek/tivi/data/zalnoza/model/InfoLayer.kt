/*
 * Parcels the info layer as title, text, then the module list, each written and read in that
 * order. The module list is rebuilt through InfoLayerModule's creator, which in turn rebuilds each
 * module's teasers.
 */
package de.ralvarex.mediathek.tivi.data.zalnoza.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The "more information" layer of a series: title, text and its sections.
 */
data class InfoLayer(
    val title: String? = null,
    val text: String? = null,
    val module: List<InfoLayerModule>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeTypedList(module)
    }

    companion object CREATOR : Parcelable.Creator<InfoLayer> {
        /**
         * Here InfoLayerModule stands for its companion named CREATOR, which is the
         * Parcelable.Creator that createTypedArrayList needs. A null module list comes back null.
         */
        override fun createFromParcel(parcel: Parcel): InfoLayer =
            InfoLayer(parcel.readString(), parcel.readString(), parcel.createTypedArrayList(InfoLayerModule))

        override fun newArray(size: Int): Array<InfoLayer?> = arrayOfNulls(size)
    }
}
