/*
 * Makes a page of comments Parcelable by hand. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: comments, then count, then next. A null list or a null count comes back as
 * null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One page of the comments on a video (or of the replies to a comment); next is the address of
 * the following page, if any.
 */
data class UserFeedbackComments(
    val comments: List<Comment>? = null,
    val totalCommentsCount: Long? = null,
    val next: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(comments)
        // writeValue is used because the count is a nullable Long. readValue returns either null
        // or a boxed Long, and the as? cast turns anything else into null as well.
        parcel.writeValue(totalCommentsCount)
        parcel.writeString(next)
    }

    companion object CREATOR : Parcelable.Creator<UserFeedbackComments> {
        override fun createFromParcel(parcel: Parcel): UserFeedbackComments = UserFeedbackComments(
            parcel.createTypedArrayList(Comment.CREATOR),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<UserFeedbackComments?> = arrayOfNulls(size)
    }
}
