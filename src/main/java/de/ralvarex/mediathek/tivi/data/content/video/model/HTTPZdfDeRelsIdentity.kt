/*
 * Holds optional profile fields, each of which may be null, and can be serialized with kotlinx,
 * Moshi or an Android Parcel. writeToParcel and Creator.createFromParcel must handle fields in the
 * same order: three strings, three nullable booleans, then the avatar list. Each avatar is
 * delegated to CommentProfileAvatar's own parcel code.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as p_2
import kotlinx.serialization.Serializable

@Serializable
data class HTTPZdfDeRelsIdentity(
    val profile: String? = null,
    @p_2(name = "profileId")
    val profileID: String? = null,
    val name: String? = null,
    val ssiInclude: Boolean? = null,
    val isGuest: Boolean? = null,
    val isEditor: Boolean? = null,
    val avatar: List<CommentProfileAvatar>? = null
) : Parcelable {
    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profile)
        dest.writeString(profileID)
        dest.writeString(name)
        // Each nullable Boolean writes a presence int (0 means null), then a 1 or 0 value only
        // when present; for example, false writes 1,0 and null writes just 0.
        if (ssiInclude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ssiInclude) 1 else 0)
        }
        if (isGuest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGuest) 1 else 0)
        }
        if (isEditor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEditor) 1 else 0)
        }
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count precedes the items so the reader knows how many avatars to read.
            dest.writeInt(avatar.size)
            for (item in avatar) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<HTTPZdfDeRelsIdentity> {
        override fun createFromParcel(parcel: Parcel): HTTPZdfDeRelsIdentity {
            val profile = parcel.readString()
            val profileID = parcel.readString()
            val name = parcel.readString()
            // The presence int is read first, and a value int only when that int is nonzero,
            // matching the single int written for null.
            val bool1 = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            val bool2 = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            val bool3 = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            // A leading flag tells whether the avatar list is present, followed by its size
            val avatar = if (parcel.readInt() == 0) null else run {
                val size = parcel.readInt()
                val list = ArrayList<CommentProfileAvatar>(size)
                var i = 0
                // A size of 0 yields an empty list, which stays distinct from a null avatar list.
                while (i != size) {
                    list.add(CommentProfileAvatar.CREATOR.createFromParcel(parcel))
                    ++i
                }
                list
            }
            return HTTPZdfDeRelsIdentity(
                profile = profile,
                profileID = profileID,
                name = name,
                ssiInclude = bool1,
                isGuest = bool2,
                isEditor = bool3,
                avatar = avatar
            )
        }

        override fun newArray(size: Int): Array<HTTPZdfDeRelsIdentity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HTTPZdfDeRelsIdentity> = Creator()
    }
}
