/*
 * Moshi adapter that reads video type strings from JSON into VideoType, turning null or any
 * unrecognized value into UNKNOWN.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import de.ralvarex.mediathek.tivi.data.content.video.model.VideoType

class VideoTypeAdapter {
    @FromJson
    fun fromJson(value: String?): VideoType {
        // Matching is exact and case-sensitive, so "Episode" maps to UNKNOWN.
        return when (value) {
            "episode" -> VideoType.EPISODE
            "live" -> VideoType.LIVE
            else -> VideoType.UNKNOWN
        }
    }

    // Video types are never written back to JSON.
    @ToJson
    fun toJson(type: VideoType): String? {
        return null
    }
}
