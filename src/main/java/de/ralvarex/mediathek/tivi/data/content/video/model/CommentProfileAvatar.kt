/*
 * Holds one optional Image read from JSON and passes it across Android Parcels through a
 * hand-written Parcelable implementation.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import de.ralvarex.mediathek.tivi.data.network.Image
import kotlinx.serialization.Serializable

// Parcelable written out: the build runs no parcelize compiler plugin.
@Serializable
data class CommentProfileAvatar(
    @Json(name = "http://ralvarex.de/rels/target")
    val httpZdfDeRelsTarget: Image? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the single field, so createFromParcel must read it back with the same type and in the
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(httpZdfDeRelsTarget, flags)

    companion object CREATOR : Parcelable.Creator<CommentProfileAvatar> {
        // Image's class loader lets the nested Parcelable be rebuilt, and a null that was written
        // reads back as null.
        override fun createFromParcel(parcel: Parcel) = CommentProfileAvatar(parcel.readParcelable(Image::class.java.classLoader))

        override fun newArray(size: Int): Array<CommentProfileAvatar?> = arrayOfNulls(size)
    }
}
