package de.ralvarex.mediathek.tivi.data.content.video.model

import android.os.Parcelable
import com.squareup.moshi.Json
import de.ralvarex.mediathek.tivi.data.network.Image
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CommentProfileAvatar(
    @Json(name = "http://ralvarex.de/rels/target")
    val httpZdfDeRelsTarget: Image? = null
) : Parcelable
