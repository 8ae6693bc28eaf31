/*
 * Holds optional metadata for a media item: strings and a nested RefreshDuration, for
 * serialization.
 */
package de.ralvarex.mediathek.tivi.data.network

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class RichMedia(
    val mediaType: String? = null,
    val mediaLevel2: String? = null,
    val mediaLabel: String? = null,
    val mediaTheme1: String? = null,
    val mediaTheme2: String? = null,
    val mediaTheme3: String? = null,
    val refreshDuration: RefreshDuration? = null,
    val duration: String? = null,
    val broadcastMode: String? = null
)
