/*
 * Holds one comment record. Moshi's Json annotation, imported as p_2, maps the JSON keys
 * "commentId", "parentId" and a link-relation key onto differently named properties, and every
 * property is nullable with a null default. Parcelable is written by hand: writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as p_2
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Comment(
    val profile: String? = null,
    @p_2(name = "commentId")
    val commentID: String? = null,
    val text: String? = null,
    val createdDate: String? = null,
    @p_2(name = "parentId")
    val parentID: String? = null,
    val reply: String? = null,
    val totalResponseCount: Long? = null,
    val guestComment: Boolean? = null,
    val editorComment: Boolean? = null,
    @p_2(name = "http://ralvarex.de/rels/identity")
    val httpZdfDeRelsIdentity: HTTPZdfDeRelsIdentity? = null,
    val pinned: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(profile)
        writeString(commentID)
        writeString(text)
        writeString(createdDate)
        writeString(parentID)
        writeString(reply)
        // Each nullable non-string field starts with a presence int. A 0 means null and nothing
        // follows; a 1 is followed by the value, so totalResponseCount = 5 writes 1, then 5L.
        if (totalResponseCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(totalResponseCount)
        }
        if (guestComment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Booleans are stored as ints, so a non-null false writes 1 (present), then 0 (false).
            writeInt(if (guestComment) {
                1
            } else {
                0
            })
        }
        if (editorComment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (editorComment) {
                1
            } else {
                0
            })
        }
        if (httpZdfDeRelsIdentity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested identity writes its fields inline into this same parcel, so its CREATOR
            // must read them back at exactly this position.
            httpZdfDeRelsIdentity.writeToParcel(dest, flags)
        }
        if (pinned == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (pinned) {
                1
            } else {
                0
            })
        }
    }

    class Creator : Parcelable.Creator<Comment> {
        /**
         * Reads follow writeToParcel's order exactly. Moving one read or write shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): Comment = Comment(
            profile = parcel.readString(),
            commentID = parcel.readString(),
            text = parcel.readString(),
            createdDate = parcel.readString(),
            parentID = parcel.readString(),
            reply = parcel.readString(),
            totalResponseCount = if (parcel.readInt() == 0) null else parcel.readLong(),
            guestComment = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            editorComment = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            httpZdfDeRelsIdentity = if (parcel.readInt() == 0) null else HTTPZdfDeRelsIdentity.CREATOR.createFromParcel(parcel),
            pinned = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }

}
