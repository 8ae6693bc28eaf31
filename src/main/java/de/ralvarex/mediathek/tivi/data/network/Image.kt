package de.ralvarex.mediathek.tivi.data.network

import android.os.Parcel
import android.os.Parcelable

/**
 * An image reference of the content API: texts and the addresses per layout.
 */
data class Image(
    val title: String? = null,
    val altText: String? = null,
    val caption: String? = null,
    val source: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val layouts: ImageLayouts? = null,
    val copyrightNotice: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These are written in the order createFromParcel reads them: title, altText, caption,
        // source, profile, self, canonical. A new string field needs the same position on both
        // sides.
        listOf(title, altText, caption, source, profile, self, canonical).forEach(parcel::writeString)
        // A null layouts is written as a null marker, and readParcelable returns null for it. The
        // ImageLayouts class loader is what lets the reader find that class's CREATOR.
        parcel.writeParcelable(layouts, flags)
        parcel.writeString(copyrightNotice)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image = Image(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readParcelable(ImageLayouts::class.java.classLoader), parcel.readString()
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
