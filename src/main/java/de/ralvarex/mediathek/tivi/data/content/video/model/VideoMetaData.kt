/*
 * Carries optional video metadata, strings and an attribute list, each nullable and null by
 * default.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class VideoMetaData(
    val videoAvailableTo: String? = null,
    val geoLocation: String? = null,
    val videoAvailableFrom: String? = null,
    val currentVideoType: String? = null,
    val attrs: List<String>? = null,
    val fsk: String? = null)
